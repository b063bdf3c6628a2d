/*
 * Converts TeamListDto to and from kotlinx.serialization formats with one shared instance and a
 * static descriptor of four optional, nullable elements: formation, lineup, substitutes and
 * teamId. Decoding accepts elements in any order, sets one mask bit per element seen and hands the
 * mask with the values to the TeamListDto constructor. Encoding skips null elements unless the
 * format encodes defaults. The lineup and substitutes serializers come from
 * TeamListDto.childSerializers at indices 1 and 2, so that array must keep the descriptor's order.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TeamListDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in text order, so INSTANCE is already set when the static block
     * passes it to the descriptor; moving this assignment below that block would hand the
     * descriptor null.
     */
    public static final TeamListDtoSerializer INSTANCE = new TeamListDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 4 must equal the count of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.TeamListDto", INSTANCE, 4);
        // The true flag marks each element optional, so any of the four may be missing from input.
        pluginGeneratedSerialDescriptor.addElement("formation", true);
        pluginGeneratedSerialDescriptor.addElement("lineup", true);
        pluginGeneratedSerialDescriptor.addElement("substitutes", true);
        pluginGeneratedSerialDescriptor.addElement("teamId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamListDto.childSerializers;
        // Indices follow the descriptor: 0 formation, 1 lineup, 2 substitutes, 3 teamId as Long,
        // each wrapped to accept null.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FormationDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[1]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[2]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] kSerializerArr;
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Read once so both list elements decode with the same serializers that encoding uses.
        kSerializerArr = TeamListDto.childSerializers;
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // Bit 1 marks formation, 2 lineup, 4 substitutes, 8 teamId; input with only formation and
        // teamId gives 1 | 8 = 9.
        int mask = 0;
        FormationDto formation = null;
        List substitutes = null;
        List lineup = null;
        Long teamId = null;
        while (reading) {
            // -1 ends reading; an index outside 0 to 3 raises UnknownFieldException and aborts the
            // decode.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                formation = (FormationDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FormationDtoSerializer.INSTANCE, formation);
                mask |= 1;
            } else if (index == 1) {
                lineup = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], lineup);
                mask |= 2;
            } else if (index == 2) {
                substitutes = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], substitutes);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                teamId = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, teamId);
                mask |= 8;
            }
        }
        // Closes the structure before the object is built; it must follow the loop.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new TeamListDto(mask, formation, lineup, substitutes, teamId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TeamListDto teamListDto = (TeamListDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", teamListDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        TeamListDtoCompanion teamListDtoCompanion = TeamListDto.Companion;
        // A null formation is skipped unless the format encodes defaults; the same rule holds for
        // the three elements below.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || teamListDto.formation != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FormationDtoSerializer.INSTANCE, teamListDto.formation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || teamListDto.lineup != null) {
            // Uses the same childSerializers entry as decoding, so lineup round-trips through one
            // list serializer.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, TeamListDto.childSerializers[1], teamListDto.lineup);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || teamListDto.substitutes != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, TeamListDto.childSerializers[2], teamListDto.substitutes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || teamListDto.teamId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, teamListDto.teamId);
        }
        // Must follow every element write to close what beginStructure opened.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Shared descriptor whose names and indices every method here relies on.
        return descriptor;
    }
}
