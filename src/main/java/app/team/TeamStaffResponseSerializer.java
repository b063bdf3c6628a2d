package app.team;

import app.prisanix.PrisaNixDto;
import app.prisanix.PrisaNixDtoSerializer;

import app.checks.w1_2;

import java.util.List;

import jr.f0_2;
import jr.i1_2;

import zp.u_2;

/**
 * Reads and writes TeamStaffResponse. Field indexes 0 to 3 used here must match the order
 * registered in the static block: prisaNix, team, players, officials.
 */
public final class TeamStaffResponseSerializer
    implements f0_2
{

    public static final i1_2 descriptor;
    public static final TeamStaffResponseSerializer INSTANCE = new TeamStaffResponseSerializer();

    @Override
    public final void a()
    {
    }

    @Override
    public final gr.b_2[] b()
    {
        gr.b_2[] childSerializers = TeamStaffResponse.childSerializers;
        // Same order as the descriptor. The players and officials entries are reused from
        // TeamStaffResponse.childSerializers.
        return (new gr.b_2[] {
            me.a_2.X(PrisaNixDtoSerializer.INSTANCE), me.a_2.X(TeamDtoSerializer.INSTANCE), childSerializers[2], childSerializers[3]
        });
    }

    @Override
    public final Object c(ir.c_2 decoder)
    {
        w1_2.B("decoder", decoder);
        i1_2 descriptor = TeamStaffResponseSerializer.descriptor;
        ir.a_2 compositeDecoder = decoder.a(descriptor);
        gr.b_2[] childSerializers = TeamStaffResponse.childSerializers;
        compositeDecoder.u();
        PrisaNixDto prisaNix = null;
        TeamDto team = null;
        List players = null;
        List officials = null;
        // Bit n is set once field n has been read, so the constructor can tell an absent field
        // from one read as null.
        int mask = 0;
        boolean decoding = true;
        while(decoding)
        {
            int index = compositeDecoder.F(descriptor);
            // -1 ends the object. Any index outside 0 to 3 throws gr.o_2.
            switch(index)
            {
            case -1:
                decoding = false;
                break;

            case 0:
                prisaNix = (PrisaNixDto)compositeDecoder.v(descriptor, 0, PrisaNixDtoSerializer.INSTANCE, prisaNix);
                mask |= 1;
                break;

            case 1:
                team = (TeamDto)compositeDecoder.v(descriptor, 1, TeamDtoSerializer.INSTANCE, team);
                mask |= 2;
                break;

            case 2:
                players = (List)compositeDecoder.C(descriptor, 2, childSerializers[2], players);
                mask |= 4;
                break;

            case 3:
                officials = (List)compositeDecoder.C(descriptor, 3, childSerializers[3], officials);
                mask |= 8;
                break;

            default:
                throw new gr.o_2(index);
            }
        }
        compositeDecoder.c(descriptor);
        return new TeamStaffResponse(mask, prisaNix, team, players, officials);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj)
    {
        TeamStaffResponse value = (TeamStaffResponse)obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 descriptor = TeamStaffResponseSerializer.descriptor;
        ir.b_2 compositeEncoder = encoder.a(descriptor);
        TeamStaffResponseCompanion companion = TeamStaffResponse.Companion;
        // A field is written when compositeEncoder.k(descriptor) is true or the value differs from
        // the constructor's default. The default is null for prisaNix and team, and u_2.b for
        // the lists. Otherwise default values are left out of the output.
        if(compositeEncoder.k(descriptor) || value.prisaNix != null)
            compositeEncoder.o(descriptor, 0, PrisaNixDtoSerializer.INSTANCE, value.prisaNix);
        if(compositeEncoder.k(descriptor) || value.team != null)
            compositeEncoder.o(descriptor, 1, TeamDtoSerializer.INSTANCE, value.team);
        boolean encodePlayers = compositeEncoder.k(descriptor);
        u_2 emptyList = u_2.b;
        gr.b_2[] childSerializers = TeamStaffResponse.childSerializers;
        List players = value.players;
        if(encodePlayers || !w1_2.q(players, emptyList))
            ((d.a_2)compositeEncoder).k0(descriptor, 2, childSerializers[2], players);
        boolean encodeOfficials = compositeEncoder.k(descriptor);
        List officials = value.officials;
        if(encodeOfficials || !w1_2.q(officials, emptyList))
            ((d.a_2)compositeEncoder).k0(descriptor, 3, childSerializers[3], officials);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final hr.g_2 getDescriptor()
    {
        return descriptor;
    }

    static 
    {
        // The second argument is true for all four fields, and each has a default in the
        // TeamStaffResponse constructor.
        descriptor = new i1_2("com.drametor.spl.spl_data.response.team.TeamStaffResponse", INSTANCE, 4);
        descriptor.j("prisaNix", true);
        descriptor.j("team", true);
        descriptor.j("players", true);
        descriptor.j("officials", true);
    }
}
