package app.match;

import app.checks.ObjectHelpers;
import app.support.SharedHelpers;
import gr.KSerializer;
import gr.UnknownFieldException;
import hr.SerialDescriptor;
import ir.CompositeDecoder;
import ir.CompositeEncoder;
import ir.Decoder;
import ir.Encoder;
import jr.GeneratedSerializer;
import jr.LongSerializer;
import jr.PluginGeneratedSerialDescriptor;
import jr.StringSerializer;

import java.util.List;

/**
 * Generated serializer for {@link CommentaryDto}.
 */
public final class CommentaryDtoSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block. Static initializers run in textual order, and the block
     * passes INSTANCE to the descriptor, which would otherwise receive null.
     */
    public static final app.match.CommentaryDtoSerializer INSTANCE = new app.match.CommentaryDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 4 of CommentaryDto.childSerializers is used here, for playerIds. deserialize
        // and serialize read the same slot, so all three must change together.
        KSerializer[] childSerializers = CommentaryDto.childSerializers;
        return new KSerializer[]{SharedHelpers.withNullableSupport(LongSerializer.a), SharedHelpers.withNullableSupport(ClockDtoSerializer.instance), SharedHelpers.withNullableSupport(StringSerializer.a), SharedHelpers.withNullableSupport(StringSerializer.a), SharedHelpers.withNullableSupport(childSerializers[4])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = CommentaryDtoSerializer.descriptor;
        CompositeDecoder dec = decoder.a(descriptor);
        KSerializer[] childSerializers = CommentaryDto.childSerializers;
        dec.u();
        int cont = 1;
        int i = 0;
        Long obj0 = null;
        ClockDto obj1 = null;
        String obj2 = null;
        String obj3 = null;
        List obj4 = null;

        // cont is an int flag: nonzero keeps reading, and index -1 sets it to 0.
        while(cont != 0) {
            int index = dec.F(descriptor);
            switch (index) {
                case -1:
                    cont = 0;
                    break;
                case 0:
                    obj0 = (Long)dec.v(descriptor, 0, LongSerializer.a, obj0);
                    // Bit 1 << index records each field read. For example, id plus text gives 1 |
                    // 8 = 9.
                    i |= 1;
                    break;
                case 1:
                    obj1 = (ClockDto)dec.v(descriptor, 1, ClockDtoSerializer.instance, obj1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = (String)dec.v(descriptor, 2, StringSerializer.a, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = (String)dec.v(descriptor, 3, StringSerializer.a, obj3);
                    i |= 8;
                    break;
                case 4:
                    obj4 = (List)dec.v(descriptor, 4, childSerializers[4], obj4);
                    i |= 16;
                    break;
                // Any index outside 0 to 4 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        dec.c(descriptor);
        // Fields never read stay null and their bits stay clear in i.
        return new CommentaryDto(i, obj0, obj1, obj2, obj3, obj4);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentaryDto obj = (CommentaryDto)value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", obj);
        PluginGeneratedSerialDescriptor descriptor = CommentaryDtoSerializer.descriptor;
        CompositeEncoder output = encoder.a(descriptor);
        CommentaryDtoCompanion companion = CommentaryDto.Companion;
        // A null field is skipped unless output.k(descriptor) returns true. Non-null fields are
        // always written.
        if (output.k(descriptor) || obj.id != null) {
            output.o(descriptor, 0, LongSerializer.a, obj.id);
        }

        if (output.k(descriptor) || obj.time != null) {
            output.o(descriptor, 1, ClockDtoSerializer.instance, obj.time);
        }

        if (output.k(descriptor) || obj.type != null) {
            output.o(descriptor, 2, StringSerializer.a, obj.type);
        }

        if (output.k(descriptor) || obj.text != null) {
            output.o(descriptor, 3, StringSerializer.a, obj.text);
        }

        if (output.k(descriptor) || obj.playerIds != null) {
            output.o(descriptor, 4, CommentaryDto.childSerializers[4], obj.playerIds);
        }

        output.c(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Five fields. The j calls fix indices 0 to 4, which must match the switch cases, the
        // serialize calls and the order in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.CommentaryDto", INSTANCE, 5);
        serialDescriptor.j("id", true);
        serialDescriptor.j("time", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("text", true);
        serialDescriptor.j("playerIds", true);
        descriptor = serialDescriptor;
    }
}
