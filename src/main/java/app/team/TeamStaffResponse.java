package app.team;

import app.prisanix.PrisaNixDto;

import app.checks.w1_2;

import app.player.dto.PlayerDtoSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import zp.u_2;

/**
 * Staff payload for one team. When the mask constructor receives no players or officials, it
 * stores the shared u_2.b list rather than null.
 */
@gr.i_2
public final class TeamStaffResponse {

    @NotNull
    public static final TeamStaffResponseCompanion Companion = new TeamStaffResponseCompanion();
    public static final gr.b_2[] childSerializers;
    public final PrisaNixDto prisaNix;

    public final TeamDto team;

    public final List officials;

    public final List players;

    static {
        // Slot order is prisaNix, team, players, officials, even though officials is declared
        // before players. Slots 2 and 3 wrap PlayerDtoSerializer and TeamOfficialDtoSerializer.
        childSerializers = (new gr.b_2[] {
            null, null, new jr.d_2(PlayerDtoSerializer.INSTANCE, 0), new jr.d_2(TeamOfficialDtoSerializer.INSTANCE, 0)
        });
    }

    /**
     * Mask bits: 1 is prisaNix, 2 is team, 4 is players, 8 is officials. For example, mask 0x5
     * keeps prisaNix and players, sets team to null and sets officials to u_2.b.
     */
    public TeamStaffResponse(int mask, PrisaNixDto prisaNix, TeamDto team, List players, List officials)
    {
        if((mask & 1) == 0)
        {
            this.prisaNix = null;
        } else
        {
            this.prisaNix = prisaNix;
        }
        if((mask & 2) == 0)
        {
            this.team = null;
        } else
        {
            this.team = team;
        }
        // The serializer compares against this same u_2.b when deciding whether to skip writing a
        // list.
        u_2 emptyList = u_2.b;
        if((mask & 4) == 0)
        {
            this.players = emptyList;
        } else
        {
            this.players = players;
        }
        if((mask & 8) == 0)
        {
            this.officials = emptyList;
        } else
        {
            this.officials = officials;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof TeamStaffResponse))
            return false;
        obj = (TeamStaffResponse)obj;
        if(!w1_2.q(prisaNix, ((TeamStaffResponse) (obj)).prisaNix))
            return false;
        if(!w1_2.q(team, ((TeamStaffResponse) (obj)).team))
            return false;
        if(!w1_2.q(players, ((TeamStaffResponse) (obj)).players))
            return false;
        return w1_2.q(officials, ((TeamStaffResponse) (obj)).officials);
    }

    @Override
    public final int hashCode()
    {
        Object obj = prisaNix;
        int prisaNixHash;
        int teamHash;
        if(obj == null)
            prisaNixHash = 0;
        else
            prisaNixHash = obj.hashCode();
        obj = team;
        if(obj == null)
            teamHash = 0;
        else
            teamHash = obj.hashCode();
        // players and officials are dereferenced directly, so both must be non-null here.
        int playersHash = players.hashCode();
        int officialsHash = officials.hashCode();
        int multiplier = 31;
        return (multiplier * (multiplier * (multiplier * prisaNixHash + teamHash) + playersHash) + officialsHash);
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("TeamStaffResponse(prisaNix=")).append(prisaNix).append(", team=").append(team).append(", players=").append(players).append(", officials=").append(officials).append(')').toString();
    }
}
