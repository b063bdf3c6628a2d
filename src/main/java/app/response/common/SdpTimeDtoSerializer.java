/*
 * Converts SdpTimeDto to and from a kotlinx.serialization structure of three optional, nullable
 * elements: gmtOffset as Float, label as String and millis as Double. The static block creates the
 * single instance and the descriptor, and the order of its elements fixes the indices 0 to 2 used
 * in every method below. Decoding gathers a presence mask for the SdpTimeDto constructor. Encoding
 * writes only non-null fields unless the format asks for defaults.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SdpTimeDtoSerializer implements GeneratedSerializer<SdpTimeDto> {
    public static final SdpTimeDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        SdpTimeDtoSerializer sdpTimeDtoSerializer = new SdpTimeDtoSerializer();
        INSTANCE = sdpTimeDtoSerializer;
        // Three elements are registered, all optional. Their names are the keys a format reads and
        // writes, and their order sets the index each one uses.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.SdpTimeDto", sdpTimeDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("gmtOffset", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("millis", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SdpTimeDto deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        Float f = null;
        String str = null;
        Double d = null;
        int i = 0;
        // Stops at -1, the end marker. Each known index decodes with the previous value passed in
        // and sets its bit, so input holding only millis ends with mask 4, leaving gmtOffset and
        // label null.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                f = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, f);
                i |= 1;
            } else if (index == 1) {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (index == 2) {
                // millis decodes through the Double serializer while gmtOffset uses Float,
                // matching the field types declared in SdpTimeDto.
                d = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, d);
                i |= 4;
            } else {
                // Any index beyond 2 aborts decoding with UnknownFieldException before
                // endStructure is reached.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new SdpTimeDto(i, f, str, d);
    }

    @Override
    public final void serialize(Encoder encoder, SdpTimeDto sdpTimeDto) {
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", sdpTimeDto);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each element is written only when it is non-null or when defaults are requested; in the
        // second case a null is written explicitly.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || sdpTimeDto.gmtOffset != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, sdpTimeDto.gmtOffset);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || sdpTimeDto.label != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sdpTimeDto.label);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || sdpTimeDto.millis != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, sdpTimeDto.millis);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Nullable serializers listed in descriptor index order, Float, String and Double,
        // matching the types used in deserialize and serialize.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }
}
