/*
 * Converts SdpDateDto to and from any kotlinx.serialization format, using one shared descriptor
 * with label at index 0 and millis at index 1. deserialize reads the elements in the order the
 * decoder reports them, sets bit 1 or 2 for each one seen, and builds the result through the
 * SdpDateDto presence-mask constructor. serialize writes a field only when it is non-null or the
 * encoder asks for defaults.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
public final class SdpDateDtoSerializer implements GeneratedSerializer {
    public static final SdpDateDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer object is created first because the descriptor is constructed with a
        // reference to it.
        final SdpDateDtoSerializer obj = new SdpDateDtoSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.SdpDateDto", obj, 2);
        // Both elements are marked optional, so input that leaves either one out still decodes,
        // with that field null.
        generatedDescriptor.addElement("label", true);
        generatedDescriptor.addElement("millis", true);
        descriptor = generatedDescriptor;
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Index 0 uses a nullable String serializer and index 1 a nullable Double serializer. This
        // order must match the descriptor and the decode branches.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        int decoding = 1;
        String label = null;
        Double millis = null;
        int bitMask = 0;
        // The loop continues until decodeElementIndex returns -1, the end-of-structure marker.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // Any index other than 0 or 1 has already thrown by this point. millis is read
                    // as a Double and sets bit 2.
                    millis = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, millis);
                    bitMask |= 2;
                } else {
                    label = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, label);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // The structure is closed before the result is built, so the decoder finishes the object
        // first.
        compositeDecoder.endStructure(serialDescriptor);
        return new SdpDateDto(bitMask, label, millis);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        SdpDateDto value = (SdpDateDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless shouldEncodeElementDefault asks for defaults at that
        // index. A non-null field is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.label != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.label);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.millis != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.millis);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
