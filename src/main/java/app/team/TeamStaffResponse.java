package app.team;

import app.prisanix.PrisaNixDto;

import app.checks.ObjectHelpers;

import app.player.dto.PlayerDtoSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Staff payload for one team. When the mask constructor receives no players or officials, it
 * stores the shared kotlin.collections.CollectionsKt.emptyList() list rather than null.
 */
@kotlinx.serialization.Serializable
public final class TeamStaffResponse {

    @NotNull
    public static final TeamStaffResponseCompanion Companion = new TeamStaffResponseCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final PrisaNixDto prisaNix;

    public final TeamDto team;

    public final List officials;

    public final List players;

    static {
        // Slot order is prisaNix, team, players, officials, even though officials is declared
        // before players. Slots 2 and 3 wrap PlayerDtoSerializer and TeamOfficialDtoSerializer.
        childSerializers = (new kotlinx.serialization.KSerializer[] {
            null, null, new kotlinx.serialization.internal.ArrayListSerializer(PlayerDtoSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(TeamOfficialDtoSerializer.INSTANCE)
        });
    }

    /**
     * Mask bits: 1 is prisaNix, 2 is team, 4 is players, 8 is officials. For example, mask 0x5
     * keeps prisaNix and players, sets team to null and sets officials to kotlin.collections.CollectionsKt.emptyList().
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
        // The serializer compares against this same kotlin.collections.CollectionsKt.emptyList() when deciding whether to skip writing a
        // list.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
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
        if(!ObjectHelpers.equalsNullable(prisaNix, ((TeamStaffResponse) (obj)).prisaNix))
            return false;
        if(!ObjectHelpers.equalsNullable(team, ((TeamStaffResponse) (obj)).team))
            return false;
        if(!ObjectHelpers.equalsNullable(players, ((TeamStaffResponse) (obj)).players))
            return false;
        return ObjectHelpers.equalsNullable(officials, ((TeamStaffResponse) (obj)).officials);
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
