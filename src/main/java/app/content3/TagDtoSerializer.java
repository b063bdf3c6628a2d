/*
 * Converts TagDto to and from kotlinx.serialization's structured formats through one shared
 * instance and a static descriptor listing two optional elements, id then label. Decoding reads
 * elements in whatever order the format yields them and records each one seen in a bitmask. It
 * then passes that mask to the TagDto constructor. Encoding writes an element only when it is
 * non-null or the format asks for defaults. Both directions rely on the descriptor's index order,
 * 0 for id and 1 for label.
 */
package app.content3;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TagDtoSerializer implements GeneratedSerializer {
    public static final TagDtoSerializer INSTANCE = new TagDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls below. The true flag marks
        // each element optional, so input may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.TagDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: a nullable Long for id at 0 and a nullable
        // String for label at 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        String label = null;
        Long id = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The value -1 means no elements remain. Indices 0 and 1 map to id and label, and any
            // other index is rejected with UnknownFieldException.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    id = (Long) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, id);
                    // Bit 1 records that id appeared in the input, even when its decoded value is
                    // null.
                    seen |= 1;
                } else if (index == 1) {
                    label = (String) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, label);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // For input holding only a label, seen is 2 and id stays null.
        return new TagDto(seen, id, label);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TagDto tagDto = (TagDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", tagDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null id is skipped unless the format requests defaults, so a TagDto with both fields
        // null can encode as an empty structure.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || tagDto.id != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, tagDto.id);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || tagDto.label != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, tagDto.label);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
