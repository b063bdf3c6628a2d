/*
 * Converts ClockDto to and from a structured format through kotlinx.serialization, using one
 * static descriptor with two optional elements: label at index 0 and secs at index 1. deserialize
 * reads elements in whatever order the decoder reports them, records each seen index as a bit in a
 * mask, and hands that mask to the ClockDto constructor. serialize writes a field when it is
 * non-null or when the format asks for defaults. The indices used in both methods must match the
 * order of the addElement calls in the static block.
 */
package app.match;

public final class ClockDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ClockDtoSerializer INSTANCE;

    public ClockDtoSerializer() {
    }

    static {
        // The instance is created first because the descriptor's constructor takes it; 2 is the
        // element count and must equal the addElement calls below.
        ClockDtoSerializer instance = new ClockDtoSerializer();
        INSTANCE = instance;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.ClockDto", instance, 2);
        // true marks the element optional, so input may leave it out without a missing-field
        // error.
        serialDescriptor.addElement("label", true);
        serialDescriptor.addElement("secs", true);
        descriptor = serialDescriptor;
    }

    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    public void a() {
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Both entries are wrapped with getNullable and listed in descriptor order, because either
        // field may be null.
        return new kotlinx.serialization.KSerializer[] {kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.FloatSerializer.INSTANCE)};
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.Object deserialize(@org.jetbrains.annotations.NotNull    kotlinx.serialization.encoding.Decoder decoder) {
        app.checks.ObjectHelpers.checkParameterNotNull("decoder", decoder);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = ClockDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        java.lang.String label = null;
        // pos stays 1 while elements remain; mask starts at 0, so a field never seen reaches
        // ClockDto with its bit clear.
        int pos = 1;
        int mask = 0;

        int index;
        Float secs = null;
        while(true) {
            if(pos == 0) {
                // endStructure closes the scope opened by beginStructure before the value is
                // returned.
                composite.endStructure(descriptor);
                return new ClockDto(mask, label, secs);
            }

            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0 and 1 pick the field; any
            // other index throws.
            index = composite.decodeElementIndex(descriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }

                    secs = (Float) composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.FloatSerializer.INSTANCE, secs);
                    // Example: input holding only secs leaves mask at 2, so ClockDto receives mask
                    // 2 with label still null.
                    mask |= 2;
                } else {
                    label = (java.lang.String) composite.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, label);
                    mask |= 1;
                }
            } else {
                pos = 0;
            }
        }
    }

    @Override
    public void serialize(@org.jetbrains.annotations.NotNull    kotlinx.serialization.encoding.Encoder encoder, @org.jetbrains.annotations.NotNull    java.lang.Object value) {
        ClockDto self = (ClockDto) value;
        app.checks.ObjectHelpers.checkParameterNotNull("encoder", encoder);
        app.checks.ObjectHelpers.checkParameterNotNull("value", self);
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = ClockDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null field is written only when shouldEncodeElementDefault is true for its index, so
        // with that off a null field is left out of the output.
        boolean shouldEncode = composite.shouldEncodeElementDefault(descriptor, 0);
        if(shouldEncode || self.label != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.label);
        }

        shouldEncode = composite.shouldEncodeElementDefault(descriptor, 1);
        if(shouldEncode || self.secs != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.FloatSerializer.INSTANCE, self.secs);
        }

        composite.endStructure(descriptor);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return ClockDtoSerializer.descriptor;
    }


}
