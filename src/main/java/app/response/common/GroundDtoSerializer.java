/*
 * Converts GroundDto to and from a kotlinx.serialization structure with eight optional, nullable
 * elements: altIds, capacity, city, prisaNixIds, id, location, name and source. The static block
 * builds the single instance and the descriptor, and the order of its addElement calls fixes the
 * indices 0 to 7 that deserialize, serialize and childSerializers all use. Nested objects go to
 * AltIdsDtoSerializer and LocationDtoSerializer, numbers to the float serializer and text to the
 * string serializer. The list at index 3 goes to the serializer that GroundDto keeps in its static
 * childSerializers array, which both classes share. Decoding builds a presence mask for the
 * GroundDto constructor, and encoding drops null fields unless defaults are requested.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GroundDtoSerializer implements GeneratedSerializer<GroundDto> {
    public static final GroundDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        GroundDtoSerializer groundDtoSerializer = new GroundDtoSerializer();
        INSTANCE = groundDtoSerializer;
        // Declares eight elements, all optional, so any subset of keys is accepted when decoding,
        // including none at all.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.GroundDto", groundDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("capacity", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("prisaNixIds", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final GroundDto deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // prisaNixIds at index 3 uses the serializer stored at position 3 of
        // GroundDto.childSerializers instead of a fixed one. Encoding uses the same entry.
        KSerializer<Object>[] childSerializers = GroundDto.childSerializers;
        composite.decodeSequentially();
        // The locals hold the latest value for each element, and i collects one bit per element,
        // bit n for index n, starting empty.
        boolean reading = true;
        AltIdsDto altIdsDto = null;
        Float f = null;
        String str = null;
        List list = null;
        Float id = null;
        LocationDto locationDto = null;
        String name = null;
        String source = null;
        int i = 0;
        // Loops until decodeElementIndex yields -1. Each case decodes its element with the prior
        // value passed in and sets bit 1 << index. An index outside 0 to 7 throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // altIds is delegated to AltIdsDtoSerializer, which accepts only its own index
                    // 0; any other index inside altIds throws there.
                    altIdsDto = (AltIdsDto) composite.decodeNullableSerializableElement(serialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIdsDto);
                    i |= 1;
                    break;
                case 1:
                    // capacity is read as a nullable Float, the same type used for id at index 4.
                    f = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, f);
                    i |= 2;
                    break;
                case 2:
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                    break;
                case 3:
                    list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, childSerializers[3], list);
                    i |= 8;
                    break;
                case 4:
                    id = (Float) composite.decodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, id);
                    i |= 16;
                    break;
                case 5:
                    locationDto = (LocationDto) composite.decodeNullableSerializableElement(serialDescriptor, 5, LocationDtoSerializer.instance, locationDto);
                    i |= 32;
                    break;
                case 6:
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, name);
                    i |= 64;
                    break;
                case 7:
                    source = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, source);
                    i |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop finishes normally, so an exception from an unknown
        // index skips it and no GroundDto is built.
        composite.endStructure(serialDescriptor);
        // For input with only id and name, the mask is 16 | 64 = 80, so the constructor keeps
        // those two fields and nulls the other six.
        return new GroundDto(i, altIdsDto, f, str, list, id, locationDto, name, source);
    }

    @Override
    public final void serialize(Encoder encoder, GroundDto groundDto) {
        // Both the encoder and the value are checked before any output is started.
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", groundDto);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        GroundDtoCompanion groundDtoCompanion = GroundDto.Companion;
        // Elements are written in index order, each one only when it is non-null or when the
        // format asks for defaults. A GroundDto with every field null encodes as an empty
        // structure.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || groundDto.altIds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, groundDto.altIds);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || groundDto.capacity != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, groundDto.capacity);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || groundDto.city != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, groundDto.city);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || groundDto.prisaNixIds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, GroundDto.childSerializers[3], groundDto.prisaNixIds);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || groundDto.id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, FloatSerializer.INSTANCE, groundDto.id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || groundDto.location != null) {
            // location is delegated to LocationDtoSerializer.instance, so its layout is defined
            // there rather than here.
            composite.encodeNullableSerializableElement(serialDescriptor, 5, LocationDtoSerializer.instance, groundDto.location);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || groundDto.name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, groundDto.name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || groundDto.source != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, groundDto.source);
        }
        // Closes the structure after all eight checks, whether or not any element was written.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Returns nullable serializers in descriptor index order. Position 3 wraps the list
        // serializer taken from GroundDto, and capacity and id both use the float serializer.
        KSerializer<Object>[] childSerializers = GroundDto.childSerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(childSerializers[3]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LocationDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
