/*
 * Converts CommentaryDto to and from kotlinx.serialization with five optional elements: id, time,
 * type, text and playerIds. The static block builds the descriptor, and the position of each
 * element there is the index that childSerializers, deserialize and serialize all use. deserialize
 * accepts elements in any order, records each index it sees as a bit and hands that mask to the
 * CommentaryDto constructor. serialize writes an element only when it is non-null or the encoder
 * asks for defaults. playerIds is handled by the list serializer at slot 4 of
 * CommentaryDto.childSerializers in all three places.
 */
package app.match;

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

import java.util.List;

/**
 * Generated serializer for {@link CommentaryDto}.
 */
public final class CommentaryDtoSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * builds the descriptor with INSTANCE as its owner.
     */
    public static final app.match.CommentaryDtoSerializer INSTANCE = new app.match.CommentaryDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = CommentaryDto.childSerializers;
        // Holds one nullable serializer per element, in descriptor index order 0 to 4. Wrapping
        // each one lets a null value be written and read back as null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ClockDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[4])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = CommentaryDtoSerializer.descriptor;
        // The structure opened here is closed by endStructure once the loop has read the end
        // marker.
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = CommentaryDto.childSerializers;
        dec.decodeSequentially();
        // cont keeps the loop going until the end marker is read. i collects one bit per element
        // index found in the input.
        int cont = 1;
        int i = 0;
        Long obj0 = null;
        ClockDto obj1 = null;
        String obj2 = null;
        String obj3 = null;
        List obj4 = null;

        while(cont != 0) {
            // Elements arrive in input order, not index order, and -1 means the structure has no
            // more elements. An index that appears twice replaces the earlier value and sets the
            // same bit again.
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    cont = 0;
                    break;
                case 0:
                    obj0 = (Long)dec.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, obj0);
                    // Index n sets bit 1 << n. Input holding only id and text leaves i = 1 | 8 =
                    // 9, so the constructor keeps those two values and nulls the other three.
                    i |= 1;
                    break;
                case 1:
                    obj1 = (ClockDto)dec.decodeNullableSerializableElement(descriptor, 1, ClockDtoSerializer.INSTANCE, obj1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = (String)dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = (String)dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj3);
                    i |= 8;
                    break;
                case 4:
                    obj4 = (List)dec.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], obj4);
                    i |= 16;
                    break;
                default:
                    // An index outside 0 to 4 stops decoding with UnknownFieldException instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(descriptor);
        // Fields whose bit stayed clear in i are stored as null by the constructor, whatever the
        // matching local holds.
        return new CommentaryDto(i, obj0, obj1, obj2, obj3, obj4);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentaryDto obj = (CommentaryDto)value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", obj);
        PluginGeneratedSerialDescriptor descriptor = CommentaryDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        TeamResultSerializers companion = CommentaryDto.Companion;
        // With defaults off, a null field is left out of the output entirely. Decoding that output
        // then leaves its bit clear, which restores it as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, obj.id);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.time != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ClockDtoSerializer.INSTANCE, obj.time);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.type != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, obj.type);
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.text != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj.text);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || obj.playerIds != null) {
            // Uses the same childSerializers[4] entry as decoding, so playerIds is written and
            // read in one list format.
            output.encodeNullableSerializableElement(descriptor, 4, CommentaryDto.childSerializers[4], obj.playerIds);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count 5 must equal the number of addElement calls below. true marks every element
        // optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.CommentaryDto", INSTANCE, 5);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("playerIds", true);
        descriptor = serialDescriptor;
    }
}
