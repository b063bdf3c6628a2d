/*
 * Converts TeamMatchesStatsDto, nine nullable Integer counters for one team, to and from a
 * kotlinx.serialization format. The descriptor fixes the element order: drawn, goalsAgainst,
 * goalsDifference, goalsFor, lost, played, points, position, won. deserialize decodes whatever
 * subset of these the input holds, tracks which ones arrived in a bit mask, and passes the mask
 * and the nine values in that order to the TeamMatchesStatsDto constructor. serialize writes each
 * non-null counter under the same index, so a value written here lands back in the same slot when
 * read. StandingsEntryDto uses this type for its overall, home and away stats.
 */
package app.standings;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TeamMatchesStatsDtoSerializer implements GeneratedSerializer {
    public static final TeamMatchesStatsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor, which takes the serializer as its owner.
        TeamMatchesStatsDtoSerializer teamMatchesStatsDtoSerializer = new TeamMatchesStatsDtoSerializer();
        INSTANCE = teamMatchesStatsDtoSerializer;
        // The count of 9 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.standings.TeamMatchesStatsDto", teamMatchesStatsDtoSerializer, 9);
        // Each element is optional, and its position in this list is its index. The mask bit is 1
        // << index: drawn 1, goalsAgainst 2, goalsDifference 4, goalsFor 8, lost 16, played 32,
        // points 64, position 128, won 256.
        pluginGeneratedSerialDescriptor.addElement("drawn", true);
        pluginGeneratedSerialDescriptor.addElement("goalsAgainst", true);
        pluginGeneratedSerialDescriptor.addElement("goalsDifference", true);
        pluginGeneratedSerialDescriptor.addElement("goalsFor", true);
        pluginGeneratedSerialDescriptor.addElement("lost", true);
        pluginGeneratedSerialDescriptor.addElement("played", true);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("won", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is an Integer, so the same IntSerializer is wrapped as nullable nine
        // times.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer kSerializerWithNullableSupport = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport2 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport3 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport4 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport5 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport6 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport7 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport8 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer kSerializerWithNullableSupport9 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        // The array length and order must match the nine descriptor elements, since entry k
        // describes element k.
        return new KSerializer[]{kSerializerWithNullableSupport, kSerializerWithNullableSupport2, kSerializerWithNullableSupport3, kSerializerWithNullableSupport4, kSerializerWithNullableSupport5, kSerializerWithNullableSupport6, kSerializerWithNullableSupport7, kSerializerWithNullableSupport8, kSerializerWithNullableSupport9};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoderBeginStructure.decodeSequentially();
        // num through num9 hold elements 0 to 8 in descriptor order, so num is drawn and num9 is
        // won. Each starts as null, so a counter missing from the input stays null.
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Integer num7 = null;
        Integer num8 = null;
        Integer num9 = null;
        // Bit mask of the elements that were read.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Each case decodes one counter and sets its bit. If an index repeats, the later value
            // overwrites the earlier one and the bit is set again.
            switch (iDecodeElementIndex) {
                // -1 marks the end of the structure and stops the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    num2 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, num2);
                    i |= 2;
                    break;
                case 2:
                    num3 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, num3);
                    i |= 4;
                    break;
                case 3:
                    num4 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, num4);
                    i |= 8;
                    break;
                case 4:
                    num5 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, num5);
                    i |= 16;
                    break;
                case 5:
                    num6 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, num6);
                    i |= 32;
                    break;
                case 6:
                    num7 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, num7);
                    i |= 64;
                    break;
                // Index 7 is this stats object's own position counter, separate from
                // StandingsEntryDto.position.
                case 7:
                    num8 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, num8);
                    i |= 128;
                    break;
                case 8:
                    num9 = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, num9);
                    i |= 256;
                    break;
                // Any index outside -1 to 8 is rejected with UnknownFieldException instead of
                // being skipped.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before the DTO is created, so the object is built only after all
        // its elements have been read.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only played = 5 and won = 3 reports indices 5 and 8, giving mask
        // 32 | 256 = 288, with num6 = 5, num9 = 3 and the rest null.
        return new TeamMatchesStatsDto(i, num, num2, num3, num4, num5, num6, num7, num8, num9);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TeamMatchesStatsDto teamMatchesStatsDto = (TeamMatchesStatsDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", teamMatchesStatsDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null counter is left out unless shouldEncodeElementDefault asks for defaults, in which
        // case an explicit null is written. A non-null counter is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || teamMatchesStatsDto.drawn != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, teamMatchesStatsDto.drawn);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || teamMatchesStatsDto.goalsAgainst != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, teamMatchesStatsDto.goalsAgainst);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || teamMatchesStatsDto.goalsDifference != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, teamMatchesStatsDto.goalsDifference);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || teamMatchesStatsDto.goalsFor != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, teamMatchesStatsDto.goalsFor);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || teamMatchesStatsDto.lost != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, teamMatchesStatsDto.lost);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || teamMatchesStatsDto.played != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, IntSerializer.INSTANCE, teamMatchesStatsDto.played);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || teamMatchesStatsDto.points != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, teamMatchesStatsDto.points);
        }
        // This is written at index 7, matching where deserialize reads position back into num8.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || teamMatchesStatsDto.position != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, teamMatchesStatsDto.position);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || teamMatchesStatsDto.won != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, teamMatchesStatsDto.won);
        }
        // The structure is closed after all nine checks, which matches the single beginStructure
        // call above.
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
