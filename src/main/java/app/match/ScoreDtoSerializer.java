/*
 * Converts ScoreDto values to and from kotlinx.serialization structures with two optional Int
 * elements, awayScore and homeScore. The static block builds the single INSTANCE and the
 * descriptor. deserialize reads the elements in any order, marks each one read in a two-bit mask
 * and passes the mask and values to the ScoreDto constructor. serialize writes each score that is
 * non-null or wanted as a default.
 */
package app.match;

import app.checks.ObjectHelpers;

public final class ScoreDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ScoreDtoSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is ignored, so both scores are always read through the index loop below.
        compositeDecoder.decodeSequentially();
        // Both scores start null, so a score absent from the input reaches ScoreDto as null with
        // its bit clear.
        Integer awayScore = null;
        Integer homeScore = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            // An index of -1 ends the loop, and any index other than 0 or 1 throws kotlinx.serialization.UnknownFieldException. The
            // mask ends within 0..3; for example, it is 2 when only homeScore was read.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated index hands
                // the decoder the earlier result.
                awayScore = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, awayScore);
                mask |= 1;
            } else if (index != 1) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            } else {
                homeScore = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, homeScore);
                mask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both values are handed over even when unread, and the mask tells ScoreDto which ones
        // were read.
        return new ScoreDto(mask, awayScore, homeScore);
    }

    static {
        ScoreDtoSerializer scoreDtoSerializer = new ScoreDtoSerializer();
        INSTANCE = scoreDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.ScoreDto", scoreDtoSerializer, 2);
        // Index 0 is awayScore and index 1 is homeScore, so away comes before home in every method
        // here.
        pluginGeneratedSerialDescriptor.addElement("awayScore", true);
        pluginGeneratedSerialDescriptor.addElement("homeScore", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Both slots are nullable Int serializers, in the same away-then-home order as the
        // descriptor.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ScoreDto scoreDto = (ScoreDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", scoreDto);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each score is written only when it is non-null or the encoder asks for defaults. A
        // ScoreDto with both scores null and defaults off yields an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || scoreDto.awayScore != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, scoreDto.awayScore);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || scoreDto.homeScore != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, scoreDto.homeScore);
        }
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
