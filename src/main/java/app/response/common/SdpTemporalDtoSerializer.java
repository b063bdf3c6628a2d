/*
 * Converts SdpTemporalDto to and from any kotlinx.serialization format through one shared INSTANCE
 * and one static descriptor listing four elements. deserialize reads elements in whatever order
 * the decoder reports them. It records each element found in a bit mask and passes the mask and
 * the four values to the SdpTemporalDto constructor. serialize writes the four fields in index
 * order and skips null ones unless the format asks for defaults. childSerializers supplies the
 * per-index serializers, and all three methods rely on the same index order: 0 completeness, 1
 * gmtOffset, 2 label, 3 millis.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
/**
 * Generated serializer for {@link SdpTemporalDto}.
 */
public final class SdpTemporalDtoSerializer implements GeneratedSerializer {
    public static final SdpTemporalDtoSerializer INSTANCE = new SdpTemporalDtoSerializer();
    /**
     * Built once in the static block below. Each addElement call passes true, which marks the
     * element optional, so input lacking any of the four names still decodes. The missing value
     * stays null and its bit stays clear.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.SdpTemporalDto", INSTANCE, 4);
        generatedDescriptor.addElement("completeness", true);
        generatedDescriptor.addElement("gmtOffset", true);
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("millis", true);
        descriptor = generatedDescriptor;
    }

    public SdpTemporalDtoSerializer() {
        super();
    }

    public final void a() {}

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot i must match descriptor index i. Slots 0 and 1 are Float, 2 is String and 3 is
        // Double, and each is wrapped with getNullable so an explicit null is accepted.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[4];
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        serializers[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer);
        serializers[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(floatSerializer);
        serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = SdpTemporalDtoSerializer.descriptor;
        // Every path that returns normally pairs this beginStructure with the endStructure call
        // after the loop.
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // All four start as null, so an element that never appears reaches the constructor as null
        // with its mask bit clear.
        Float completeness = null;
        Float gmtOffset = null;
        String label = null;
        Double millis = null;
        // bit mask of the elements that were read
        int presentMask = 0;
        boolean reading = true;
        // The loop ends only on index -1. Any index outside 0 to 3 throws kotlinx.serialization.UnknownFieldException, so an element
        // the descriptor does not list stops decoding.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value. If the same element
                    // occurs twice, the variable takes the later call's result, and the mask bit,
                    // already set, stays as it is.
                    completeness = (Float) composite.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, completeness);
                    presentMask |= 1;
                    break;
                case 1:
                    gmtOffset = (Float) composite.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, gmtOffset);
                    presentMask |= 2;
                    break;
                case 2:
                    label = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
                    presentMask |= 4;
                    break;
                case 3:
                    millis = (Double) composite.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, millis);
                    presentMask |= 8;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Example: input holding only label and millis leaves completeness and gmtOffset null and
        // gives presentMask 4 | 8 = 12.
        return new SdpTemporalDto(presentMask, completeness, gmtOffset, label, millis);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // The cast runs before the parameter checks, so a value of another type fails here with
        // ClassCastException.
        SdpTemporalDto dto = (SdpTemporalDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", dto);
        PluginGeneratedSerialDescriptor descriptor = SdpTemporalDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        // an element is written when defaults are encoded or it is set
        boolean encodeCompleteness = composite.shouldEncodeElementDefault(descriptor, 0);
        Float completeness = dto.completeness;
        // Example: with completeness null and shouldEncodeElementDefault false, nothing is written
        // for index 0. If the format returns true, an explicit null is written instead.
        if (encodeCompleteness || completeness != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, completeness);
        }
        boolean encodeGmtOffset = composite.shouldEncodeElementDefault(descriptor, 1);
        Float gmtOffset = dto.gmtOffset;
        if (encodeGmtOffset || gmtOffset != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, gmtOffset);
        }
        boolean encodeLabel = composite.shouldEncodeElementDefault(descriptor, 2);
        String label = dto.label;
        if (encodeLabel || label != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, label);
        }
        boolean encodeMillis = composite.shouldEncodeElementDefault(descriptor, 3);
        Double millis = dto.millis;
        // millis is the only Double of the four and must go through DoubleSerializer to match
        // childSerializers slot 3.
        if (encodeMillis || millis != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, millis);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
