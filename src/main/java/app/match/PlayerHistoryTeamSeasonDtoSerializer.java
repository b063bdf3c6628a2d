/*
 * Converts PlayerHistoryTeamSeasonDto values to and from kotlinx.serialization structures with six
 * optional elements. The static block builds the single INSTANCE and the descriptor, and the
 * descriptor's element order is the index scheme shared by deserialize, serialize and
 * childSerializers. deserialize accepts the elements in any order the decoder gives, records a bit
 * for each field read and hands the values and mask to the PlayerHistoryTeamSeasonDto constructor.
 * serialize writes each field at the same index, leaving out nulls unless the encoder asks for
 * defaults. The competitions list relies on slot 2 of PlayerHistoryTeamSeasonDto.childSerializers.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

public final class PlayerHistoryTeamSeasonDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * The only instance, created in the static block and returned by
     * PlayerHistoryTeamSeasonDtoCompanion.serializer().
     */
    public static final PlayerHistoryTeamSeasonDtoSerializer INSTANCE;
    /**
     * Holds six elements in the order appearances, appearancesAsSub, competitions, goalsScored,
     * seasonId and seasonName. That order fixes the indices 0 to 5 and the mask bits 1 to 32 used
     * below.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 2 of this shared array is the list serializer for competitions; the other fields
        // use built-in serializers directly.
        kotlinx.serialization.KSerializer[] childSerializers = PlayerHistoryTeamSeasonDto.childSerializers;
        // Its result is ignored, so fields are always read through the index loop below, whatever
        // the decoder reports.
        compositeDecoder.decodeSequentially();
        // Every value starts null, so a field the input lacks reaches the constructor as null with
        // its mask bit clear.
        Integer appearances = null;
        Integer appearancesAsSub = null;
        List competitions = null;
        Integer goalsScored = null;
        Long seasonId = null;
        String seasonName = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop. Any index outside 0..5 throws kotlinx.serialization.UnknownFieldException carrying that
            // index.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated index hands
                // the decoder the earlier result and just sets the same bit again.
                appearances = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, appearances);
                mask |= 1;
            } else if (index == 1) {
                appearancesAsSub = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, appearancesAsSub);
                mask |= 2;
            } else if (index == 2) {
                competitions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], competitions);
                mask |= 4;
            } else if (index == 3) {
                goalsScored = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.IntSerializer.INSTANCE, goalsScored);
                mask |= 8;
            } else if (index == 4) {
                // seasonId is read as a Long through LongSerializer, unlike the Integer counters.
                seasonId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, seasonId);
                mask |= 16;
            } else if (index != 5) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            } else {
                seasonName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, seasonName);
                mask |= 32;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input holding only appearances and seasonName gives mask 1 | 32 = 33. An
        // empty object gives 0, so all six fields come out null.
        return new PlayerHistoryTeamSeasonDto(mask, appearances, appearancesAsSub, competitions, goalsScored, seasonId, seasonName);
    }

    static {
        PlayerHistoryTeamSeasonDtoSerializer playerHistoryTeamSeasonDtoSerializer = new PlayerHistoryTeamSeasonDtoSerializer();
        INSTANCE = playerHistoryTeamSeasonDtoSerializer;
        // Six is the element count, and it must match the number of addElement calls that follow.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.PlayerHistoryTeamSeasonDto", playerHistoryTeamSeasonDtoSerializer, 6);
        // Each element is added with optional set to true, so input may omit any of the six.
        pluginGeneratedSerialDescriptor.addElement("appearances", true);
        pluginGeneratedSerialDescriptor.addElement("appearancesAsSub", true);
        pluginGeneratedSerialDescriptor.addElement("competitions", true);
        pluginGeneratedSerialDescriptor.addElement("goalsScored", true);
        pluginGeneratedSerialDescriptor.addElement("seasonId", true);
        pluginGeneratedSerialDescriptor.addElement("seasonName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = PlayerHistoryTeamSeasonDto.childSerializers;
        // Slot positions follow the descriptor's field order, and every slot is wrapped by
        // BuiltinSerializersKt.getNullable.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[6];
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        serializers[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        serializers[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(childSerializers[2]);
        serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        // Index 4 is the only Long slot and index 5 the only String slot; the rest use
        // IntSerializer or the list serializer.
        serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE);
        serializers[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        PlayerHistoryTeamSeasonDto playerHistoryTeamSeasonDto = (PlayerHistoryTeamSeasonDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playerHistoryTeamSeasonDto);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A field is written when the encoder asks for default values or the field is non-null;
        // otherwise a null appearances is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || playerHistoryTeamSeasonDto.appearances != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, playerHistoryTeamSeasonDto.appearances);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || playerHistoryTeamSeasonDto.appearancesAsSub != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, playerHistoryTeamSeasonDto.appearancesAsSub);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || playerHistoryTeamSeasonDto.competitions != null) {
            // competitions is written with the same list serializer from
            // PlayerHistoryTeamSeasonDto.childSerializers that deserialize reads it with.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PlayerHistoryTeamSeasonDto.childSerializers[2], playerHistoryTeamSeasonDto.competitions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || playerHistoryTeamSeasonDto.goalsScored != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.IntSerializer.INSTANCE, playerHistoryTeamSeasonDto.goalsScored);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || playerHistoryTeamSeasonDto.seasonId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, playerHistoryTeamSeasonDto.seasonId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || playerHistoryTeamSeasonDto.seasonName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, playerHistoryTeamSeasonDto.seasonName);
        }
        // Closes the structure opened by beginStructure after all six checks, so skipped fields
        // leave no entry.
        compositeEncoder.endStructure(serialDescriptor);
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, so every call yields the same
        // object.
        return descriptor;
    }
}
