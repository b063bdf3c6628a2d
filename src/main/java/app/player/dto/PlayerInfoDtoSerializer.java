/*
 * Converts PlayerInfoDto to and from any kotlinx.serialization format through one shared instance.
 * The descriptor is built once in the static block and both directions index elements by it, so
 * element names, indices, child serializers and mask bits must stay in step. Decoding gathers
 * fields and a presence mask in whatever order the input gives them, then builds through the mask
 * constructor; encoding writes each non-null field.
 */
package app.player.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PlayerInfoDto: 4 optional elements, loan (0), position (1), positionInfo (2), shirtNum (3), in the order of PlayerInfoDto's constructor and
 * of its mask bits.
 */
public final class PlayerInfoDtoSerializer implements GeneratedSerializer {
    public static final PlayerInfoDtoSerializer INSTANCE = new PlayerInfoDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 4 is the element count and must equal the addElement calls below; the first argument is
        // the serial name that formats recording type names write, and it differs from this
        // class's package.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.player.PlayerInfoDto", INSTANCE, 4);
        // true marks the element optional, and deserialize never requires any index to be seen, so
        // empty input yields an object with all four fields null.
        desc.addElement("loan", true);
        desc.addElement("position", true);
        desc.addElement("positionInfo", true);
        desc.addElement("shirtNum", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element in index order 0 to 3, each nullable, so an explicit null in the
        // input decodes without error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Boolean loan = null;
        String position = null;
        String positionInfo = null;
        Float shirtNum = null;
        // Bit 1 << index is set for each element read; input with only position and shirtNum gives
        // 2 | 8 = 10, and the constructor then keeps just those two.
        int mask = 0;
        // -1 is CompositeDecoder.DECODE_DONE; indices arrive in input order, not descriptor order,
        // and a repeated key overwrites the earlier value.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    loan = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, loan);
                    mask |= 1;
                    break;
                case 1:
                    position = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, position);
                    mask |= 2;
                    break;
                case 2:
                    positionInfo = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, positionInfo);
                    mask |= 4;
                    break;
                case 3:
                    shirtNum = (Float) composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, shirtNum);
                    mask |= 8;
                    break;
                // An index outside 0 to 3 aborts before endStructure, so no object is built.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new PlayerInfoDto(mask, loan, position, positionInfo, shirtNum);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the checks: another type fails with ClassCastException, while null
        // passes the cast and then fails the value check.
        PlayerInfoDto value = (PlayerInfoDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null element is left out unless the format writes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.loan != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.loan);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.position != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.position);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.positionInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.positionInfo);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.shirtNum != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, value.shirtNum);
        }
        // An element left out is absent from the output; reading it back leaves its bit clear and
        // gives null again, so a round trip keeps equals true.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
