/*
 * Converts HeadToHeadResponse values to and from kotlinx.serialization structures of four optional
 * elements: matchesPlayed, draws, teamResults and fixtures, the last held in the matches field.
 * The static block creates the single INSTANCE and the shared descriptor, whose element order
 * gives each field its index 0 to 3. deserialize reads elements in whatever order the decoder
 * reports them, sets a bit for each field read and passes the values and mask to the
 * HeadToHeadResponse constructor. serialize writes the same indices, skipping null fields unless
 * the encoder wants defaults.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

public final class HeadToHeadResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * The only instance, created in the static block; serializer() in HeadToHeadResponseCompanion
     * returns it.
     */
    public static final HeadToHeadResponseSerializer INSTANCE;
    /**
     * Lists the four elements in index order, and every method here uses these indices, so
     * reordering the addElement calls changes which field each index means.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = HeadToHeadResponse.childSerializers;
        // Its result is ignored, so fields are always read through the index loop below, whatever
        // the decoder reports.
        compositeDecoder.decodeSequentially();
        // Each value starts null, so a field the input lacks reaches the constructor as null with
        // its mask bit clear.
        Integer matchesPlayed = null;
        Integer draws = null;
        List teamResults = null;
        MatchesResponse matchesResponse = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop. Any index outside 0..3 throws kotlinx.serialization.UnknownFieldException carrying that
            // index.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated index hands
                // the decoder the earlier result and just sets the same bit again.
                matchesPlayed = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, matchesPlayed);
                mask |= 1;
            } else if (index == 1) {
                draws = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, draws);
                mask |= 2;
            } else if (index == 2) {
                // Slot 2 of HeadToHeadResponse.childSerializers supplies the list serializer used
                // for teamResults.
                teamResults = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], teamResults);
                mask |= 4;
            } else if (index != 3) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            } else {
                // Index 3 is the element named fixtures in the descriptor, stored here as
                // matchesResponse and later read back from the matches field.
                matchesResponse = (MatchesResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, MatchesResponseSerializer.INSTANCE, matchesResponse);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with only draws and fixtures gives mask 2 | 8 = 10, and the other two
        // fields stay null.
        return new HeadToHeadResponse(mask, matchesPlayed, draws, teamResults, matchesResponse);
    }

    static {
        HeadToHeadResponseSerializer headToHeadResponseSerializer = new HeadToHeadResponseSerializer();
        INSTANCE = headToHeadResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.HeadToHeadResponse", headToHeadResponseSerializer, 4);
        // Each element is added with optional set to true, so input may omit any of the four.
        pluginGeneratedSerialDescriptor.addElement("matchesPlayed", true);
        pluginGeneratedSerialDescriptor.addElement("draws", true);
        pluginGeneratedSerialDescriptor.addElement("teamResults", true);
        pluginGeneratedSerialDescriptor.addElement("fixtures", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = HeadToHeadResponse.childSerializers;
        // Every slot is wrapped by getNullable, matching the nullable reads and writes in
        // deserialize and serialize.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[4];
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        serializers[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        serializers[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(childSerializers[2]);
        serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(MatchesResponseSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        HeadToHeadResponse headToHeadResponse = (HeadToHeadResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", headToHeadResponse);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A field is written when the encoder asks for default values or the field is non-null;
        // otherwise a null matchesPlayed is left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || headToHeadResponse.matchesPlayed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, headToHeadResponse.matchesPlayed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || headToHeadResponse.draws != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.IntSerializer.INSTANCE, headToHeadResponse.draws);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || headToHeadResponse.teamResults != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, HeadToHeadResponse.childSerializers[2], headToHeadResponse.teamResults);
        }
        // Index 3 goes out under the name fixtures, taken from the matches field.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || headToHeadResponse.matches != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, MatchesResponseSerializer.INSTANCE, headToHeadResponse.matches);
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
