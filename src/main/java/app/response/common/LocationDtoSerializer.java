/*
 * Converts LocationDto to and from any kotlinx.serialization format, one field at a time, using a
 * single shared descriptor that lists altitude, latitude and longitude at indices 0, 1 and 2.
 * deserialize reads elements in whatever order the decoder reports them, records each index it
 * sees as a bit, and passes that mask to the LocationDto constructor. serialize writes a
 * coordinate only when it is non-null or the encoder asks for defaults. childSerializers, the
 * descriptor's element order and the index branches must stay in step.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
public final class LocationDtoSerializer implements GeneratedSerializer {
    public static final LocationDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes a reference
        // to it as its generated serializer.
        final LocationDtoSerializer obj = new LocationDtoSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.LocationDto", obj, 3);
        // The second argument marks each element optional, which matches the constructor leaving
        // an absent field null.
        generatedDescriptor.addElement("altitude", true);
        generatedDescriptor.addElement("latitude", true);
        generatedDescriptor.addElement("longitude", true);
        descriptor = generatedDescriptor;
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Each Float serializer is wrapped as nullable so that a null coordinate can be read or
        // written.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        int decoding = 1;
        Float altitude = null;
        Float latitude = null;
        Float longitude = null;
        int bitMask = 0;
        // The loop runs until decodeElementIndex returns -1, the library's end-of-structure
        // marker. Any other index above 2 throws UnknownFieldException.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        longitude = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, longitude);
                        bitMask |= 4;
                    } else {
                        latitude = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, latitude);
                        bitMask |= 2;
                    }
                } else {
                    // The current value is passed in as the previous one, so a repeated key
                    // receives its earlier value. Bit 1 then records altitude as seen.
                    altitude = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, altitude);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // endStructure has to follow the loop so the decoder can finish the object before the
        // result is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new LocationDto(bitMask, altitude, latitude, longitude);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        LocationDto value = (LocationDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null coordinate is left out unless the encoder's shouldEncodeElementDefault asks for
        // defaults. Any non-null coordinate is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.altitude != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, FloatSerializer.INSTANCE, value.altitude);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.latitude != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, value.latitude);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.longitude != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, value.longitude);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
