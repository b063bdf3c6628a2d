/*
 * Decodes StatDto by reading element indices until the decoder reports done. It keeps each value
 * it reads and sets one mask bit per index, then builds StatDto from the mask and the four values.
 * Encoding writes each element that is non-null or that the format asks to write by default. The
 * static descriptor, childSerializers, deserialize and serialize must all keep the same index
 * order, because the index is what ties each value to its slot.
 */
package app.stats.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer for StatDto: four optional elements, name (0), value (1), description (2) and
 * additionalInfo (3), the order of StatDto's constructor and of its mask bits.
 */
public final class StatsDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE comes before the static block so that the descriptor is built with a non-null
     * serializer.
     */
    public static final StatsDtoSerializer INSTANCE = new StatsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.StatDto", INSTANCE, 4);
        // The true argument marks each element optional, so a missing key is accepted and its
        // field stays null.
        desc.addElement("name", true);
        desc.addElement("value", true);
        desc.addElement("description", true);
        desc.addElement("additionalInfo", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element is nullable, so an explicit JSON null decodes to null rather than failing.
        // The array order follows the element indices 0 to 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        Float value = null;
        String description = null;
        JsonObject additionalInfo = null;
        // Bit 1 << index records that an element was read. For example, reading name and
        // description gives 1 | 4 = 5.
        int mask = 0;
        // Elements may arrive in any order. -1 (DECODE_DONE) ends the loop, and an object with no
        // keys leaves every field null and mask 0.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    // The current value is passed as the previous one, so a repeated key decodes
                    // again with what was read before.
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    mask |= 1;
                    break;
                case 1:
                    value = (Float) composite.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, value);
                    mask |= 2;
                    break;
                case 2:
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    mask |= 4;
                    break;
                case 3:
                    additionalInfo = (JsonObject) composite.decodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, additionalInfo);
                    mask |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 throws UnknownFieldException, which stops the
                    // decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask goes in with the values, so StatDto receives which of the four elements were
        // present. For example, an input with only value gives mask 2.
        return new StatDto(mask, name, value, description, additionalInfo);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a non-StatDto argument throws
        // ClassCastException first.
        StatDto value = (StatDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null element is left out unless the format writes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, value.value);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.description);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.additionalInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, value.additionalInfo);
        }
        // The structure is closed only after all four elements have been considered, in index
        // order.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
