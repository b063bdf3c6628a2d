package app.match;

import app.checks.ObjectHelpers;
import app.support.SharedHelpers;
import app.team.TeamDto;
import app.team.TeamDtoSerializer;
import gr.KSerializer;
import gr.UnknownFieldException;
import hr.SerialDescriptor;
import ir.CompositeDecoder;
import ir.CompositeEncoder;
import ir.Decoder;
import ir.Encoder;
import jr.GeneratedSerializer;
import jr.IntSerializer;
import jr.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for {@link TeamResultDto}.
 */
public final class TeamResultDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created first in the static block because the descriptor below is
     * built around it.
     */
    public static final TeamResultDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void a() {
    }

    static {
        TeamResultDtoSerializer serializer = new TeamResultDtoSerializer();
        INSTANCE = serializer;
        // Declares four fields. The j calls must keep this order, because indices 0 to 3 here also
        // index childSerializers, the deserialize switch and the serialize calls. Reordering one
        // side would put values into the wrong fields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.TeamResultDto", serializer, 4);
        serialDescriptor.j("wins", true);
        serialDescriptor.j("homeWins", true);
        serialDescriptor.j("awayWins", true);
        serialDescriptor.j("team", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor field, in index order: three Integer counts, then the team.
        IntSerializer intSerializer = IntSerializer.a;
        return new KSerializer[]{SharedHelpers.withNullableSupport(intSerializer), SharedHelpers.withNullableSupport(intSerializer), SharedHelpers.withNullableSupport(intSerializer), SharedHelpers.withNullableSupport(TeamDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = TeamResultDtoSerializer.descriptor;
        CompositeDecoder dec = decoder.a(descriptor);
        dec.u();
        boolean cont = true;
        // i gets one bit per field read, 1 << index. For example, reading wins and team gives 1 |
        // 8 = 9.
        int i = 0;
        Integer obj0 = null;
        Integer obj1 = null;
        Integer obj2 = null;
        TeamDto obj3 = null;

        while(cont) {
            int index = dec.F(descriptor);
            switch (index) {
                // Index -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
                case -1:
                    cont = false;
                    break;
                case 0:
                    obj0 = (Integer)dec.v(descriptor, 0, IntSerializer.a, obj0);
                    i |= 1;
                    break;
                case 1:
                    obj1 = (Integer)dec.v(descriptor, 1, IntSerializer.a, obj1);
                    i |= 2;
                    break;
                case 2:
                    obj2 = (Integer)dec.v(descriptor, 2, IntSerializer.a, obj2);
                    i |= 4;
                    break;
                case 3:
                    obj3 = (TeamDto)dec.v(descriptor, 3, TeamDtoSerializer.INSTANCE, obj3);
                    i |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        dec.c(descriptor);
        // Fields never read stay null here and their bits stay clear in i.
        return new TeamResultDto(i, obj0, obj1, obj2, obj3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TeamResultDto obj = (TeamResultDto)value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", obj);
        PluginGeneratedSerialDescriptor descriptor = TeamResultDtoSerializer.descriptor;
        CompositeEncoder output = encoder.a(descriptor);
        // A null field is skipped unless output.k(descriptor) returns true. A non-null field is
        // always written, at the same index it is read from.
        if (output.k(descriptor) || obj.wins != null) {
            output.o(descriptor, 0, IntSerializer.a, obj.wins);
        }

        if (output.k(descriptor) || obj.homeWins != null) {
            output.o(descriptor, 1, IntSerializer.a, obj.homeWins);
        }

        if (output.k(descriptor) || obj.awayWins != null) {
            output.o(descriptor, 2, IntSerializer.a, obj.awayWins);
        }

        if (output.k(descriptor) || obj.team != null) {
            output.o(descriptor, 3, TeamDtoSerializer.INSTANCE, obj.team);
        }

        output.c(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
