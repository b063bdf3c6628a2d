/*
 * Reads and writes StandingsEntryAnnotationDto as a structure of four optional, nullable strings:
 * date, description, destination and type. The static initializer creates the single INSTANCE and
 * a descriptor listing the elements in that order, and childSerializers, deserialize and serialize
 * all address elements by those positions. Decoding records which elements appeared in a bitmask
 * that the DTO constructor uses to null out absent ones. Encoding leaves out null fields unless
 * the format asks for defaults.
 */
package app.standings;

import app.checks.ObjectHelpers;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

public final class StandingsEntryAnnotationDtoSerializer implements GeneratedSerializer {

    public static final StandingsEntryAnnotationDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, in descriptor order; entry i must describe
        // element i.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);

        PluginGeneratedSerialDescriptor descriptor = StandingsEntryAnnotationDtoSerializer.descriptor;
        CompositeDecoder deserializer = decoder.beginStructure(descriptor);
        deserializer.decodeSequentially();

        String date = null;
        String description = null;
        String destination = null;
        String type = null;
        int flagMask = 0;
        // The loop runs while done is true; done turns false only when the decoder reports the end
        // of the structure.
        boolean done = true;

        while (done) {
            int index = deserializer.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Elements may arrive in any order, so the
            // reported index, not the position in the input, picks the field.
            if (index == -1) {
                done = false;
                continue;
            } else if (index == 0) {
                // Bit 0 is set whenever the element appears, so a date given as an explicit null
                // counts as present and still stays null.
                date = (String) deserializer.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, date);
                flagMask |= (1 << 0);
                continue;
            } else if (index == 1) {
                description = (String) deserializer.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                flagMask |= (1 << 1);
                continue;
            } else if (index == 2) {
                destination = (String) deserializer.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, destination);
                flagMask |= (1 << 2);
                continue;
            } else if (index == 3) {
                type = (String) deserializer.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                flagMask |= (1 << 3);
                continue;
            } else {
                // An index outside 0..3 is not in this descriptor, and decoding stops with this
                // exception.
                throw new UnknownFieldException(index);
            }
        }

        deserializer.endStructure(descriptor);
        // For example, input with only description and type sets bits 1 and 3, so flagMask is 2 +
        // 8 = 10 and date and destination are built as null.
        return new StandingsEntryAnnotationDto(flagMask, date, description, destination, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        StandingsEntryAnnotationDto value = (StandingsEntryAnnotationDto) object;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);

        PluginGeneratedSerialDescriptor descriptor = StandingsEntryAnnotationDtoSerializer.descriptor;
        CompositeEncoder serializer = encoder.beginStructure(descriptor);

        // An element is written when the format asks for defaults or when the field is non-null.
        // Otherwise a null field is skipped, which the descriptor permits because every element is
        // optional.
        if (serializer.shouldEncodeElementDefault(descriptor, 0) || value.date != null) {
            serializer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.date);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            serializer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 2) || value.destination != null) {
            serializer.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.destination);
        }

        if (serializer.shouldEncodeElementDefault(descriptor, 3) || value.type != null) {
            serializer.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.type);
        }

        serializer.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        StandingsEntryAnnotationDtoSerializer serializer = new StandingsEntryAnnotationDtoSerializer();
        INSTANCE = serializer;
        // The count 4 must agree with the four addElement calls below, whose order fixes the
        // indices 0 to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.standings.StandingsEntryAnnotationDto", serializer, 4);
        // The true argument marks the element optional, so it may be missing on input and omitted
        // on output.
        serialDescriptor.addElement("date", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("destination", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    public final void a() {}
}
