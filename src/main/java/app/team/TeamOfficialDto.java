/*
 * Holds one team official's record as sixteen nullable fields, filled through a bitmask
 * constructor in which each set bit keeps the matching argument and each clear bit stores null.
 * Bit positions follow field declaration order, from 1 for active up to 0x8000 for stats. The
 * static childSerializers array uses the same order, with only slot 15 set, so the stats list is
 * handled by a list serializer over StatsDtoSerializer. equals, hashCode and toString all walk the
 * fields in that same order, so adding or moving a field means updating the mask bits, the
 * serializer slots and all three methods together.
 */
package app.team;

import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.NameDto;
import app.response.common.SdpDateDto;

import app.checks.ObjectHelpers;

import app.match.MatchDto;

import java.util.List;

import app.stats.dto.StatsDtoSerializer;

import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class TeamOfficialDto {

    @NotNull
    public static final TeamOfficialDtoCompanion Companion = new TeamOfficialDtoCompanion();
    /**
     * One entry per field, indexed in declaration order; a null entry means no serializer is
     * stored here for that field, and only index 15 (stats) is filled.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final Boolean active;

    public final String age;

    public final AltIdsDto altIds;

    /**
     * Kept as a raw JSON object rather than a typed DTO, so whatever keys it holds are carried as
     * they are.
     */
    public final JsonObject awards;

    public final BirthDto birth;

    public final MatchDto competitionDebut;

    public final Integer competitionDebutTeamId;

    public final Integer competitionSeasons;

    public final TeamDto currentTeam;

    public final Long id;

    public final SdpDateDto joinedClub;

    /**
     * Also a raw JSON object, like awards.
     */
    public final JsonObject metadata;

    public final NameDto name;

    public final Integer officialId;

    public final String role;

    /**
     * Raw List whose elements are handled by the StatsDtoSerializer list serializer in
     * childSerializers slot 15; it is null when mask bit 0x8000 is clear.
     */
    public final List stats;

    static {
        childSerializers = (new kotlinx.serialization.KSerializer[] {
            null, null, null, null, null, null, null, null, null, null, 
            null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StatsDtoSerializer.INSTANCE)
        });
    }

    /**
     * Each field's bit is 1 shifted left by its position in declaration order. For example, mask
     * 0x1201 sets 0x1000 (name), 0x200 (id) and 0x1 (active), so those three keep their arguments
     * and the other thirteen fields become null even if non-null values were passed. Mask 0 gives
     * an object with every field null, and mask 0xFFFF keeps every argument.
     */
    public TeamOfficialDto(int mask, Boolean active, String age, AltIdsDto altIds, JsonObject awards, BirthDto birth, MatchDto competitionDebut, Integer competitionDebutTeamId, Integer competitionSeasons, TeamDto currentTeam, Long id, 
            SdpDateDto joinedClub, JsonObject metadata, NameDto name, Integer officialId, String role, List stats)
    {
        if((mask & 1) == 0)
        {
            this.active = null;
        } else
        {
            this.active = active;
        }
        if((mask & 2) == 0)
        {
            this.age = null;
        } else
        {
            this.age = age;
        }
        if((mask & 4) == 0)
        {
            this.altIds = null;
        } else
        {
            this.altIds = altIds;
        }
        if((mask & 8) == 0)
        {
            this.awards = null;
        } else
        {
            this.awards = awards;
        }
        if((mask & 0x10) == 0)
        {
            this.birth = null;
        } else
        {
            this.birth = birth;
        }
        if((mask & 0x20) == 0)
        {
            this.competitionDebut = null;
        } else
        {
            this.competitionDebut = competitionDebut;
        }
        if((mask & 0x40) == 0)
        {
            this.competitionDebutTeamId = null;
        } else
        {
            this.competitionDebutTeamId = competitionDebutTeamId;
        }
        if((mask & 0x80) == 0)
        {
            this.competitionSeasons = null;
        } else
        {
            this.competitionSeasons = competitionSeasons;
        }
        if((mask & 0x100) == 0)
        {
            this.currentTeam = null;
        } else
        {
            this.currentTeam = currentTeam;
        }
        if((mask & 0x200) == 0)
        {
            this.id = null;
        } else
        {
            this.id = id;
        }
        if((mask & 0x400) == 0)
        {
            this.joinedClub = null;
        } else
        {
            this.joinedClub = joinedClub;
        }
        if((mask & 0x800) == 0)
        {
            this.metadata = null;
        } else
        {
            this.metadata = metadata;
        }
        if((mask & 0x1000) == 0)
        {
            this.name = null;
        } else
        {
            this.name = name;
        }
        if((mask & 0x2000) == 0)
        {
            this.officialId = null;
        } else
        {
            this.officialId = officialId;
        }
        if((mask & 0x4000) == 0)
        {
            this.role = null;
        } else
        {
            this.role = role;
        }
        if((mask & 0x8000) == 0)
        {
            this.stats = null;
        } else
        {
            this.stats = stats;
        }
    }

    /**
     * Returns true for the same instance and false for anything not a TeamOfficialDto. Because the
     * class is final, this only matches this exact class. Otherwise it compares the sixteen fields
     * pairwise with ObjectHelpers.equalsNullable in declaration order, stopping at the first pair
     * that differs.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof TeamOfficialDto))
            return false;
        obj = (TeamOfficialDto)obj;
        if(!ObjectHelpers.equalsNullable(active, ((TeamOfficialDto) (obj)).active))
            return false;
        if(!ObjectHelpers.equalsNullable(age, ((TeamOfficialDto) (obj)).age))
            return false;
        if(!ObjectHelpers.equalsNullable(altIds, ((TeamOfficialDto) (obj)).altIds))
            return false;
        if(!ObjectHelpers.equalsNullable(awards, ((TeamOfficialDto) (obj)).awards))
            return false;
        if(!ObjectHelpers.equalsNullable(birth, ((TeamOfficialDto) (obj)).birth))
            return false;
        if(!ObjectHelpers.equalsNullable(competitionDebut, ((TeamOfficialDto) (obj)).competitionDebut))
            return false;
        if(!ObjectHelpers.equalsNullable(competitionDebutTeamId, ((TeamOfficialDto) (obj)).competitionDebutTeamId))
            return false;
        if(!ObjectHelpers.equalsNullable(competitionSeasons, ((TeamOfficialDto) (obj)).competitionSeasons))
            return false;
        if(!ObjectHelpers.equalsNullable(currentTeam, ((TeamOfficialDto) (obj)).currentTeam))
            return false;
        if(!ObjectHelpers.equalsNullable(id, ((TeamOfficialDto) (obj)).id))
            return false;
        if(!ObjectHelpers.equalsNullable(joinedClub, ((TeamOfficialDto) (obj)).joinedClub))
            return false;
        if(!ObjectHelpers.equalsNullable(metadata, ((TeamOfficialDto) (obj)).metadata))
            return false;
        if(!ObjectHelpers.equalsNullable(name, ((TeamOfficialDto) (obj)).name))
            return false;
        if(!ObjectHelpers.equalsNullable(officialId, ((TeamOfficialDto) (obj)).officialId))
            return false;
        if(!ObjectHelpers.equalsNullable(role, ((TeamOfficialDto) (obj)).role))
            return false;
        return ObjectHelpers.equalsNullable(stats, ((TeamOfficialDto) (obj)).stats);
    }

    /**
     * Horner-style fold with multiplier 31 over the fields in declaration order: after each field
     * except the last is added, the running value is multiplied by 31, and a null field adds 0.
     * For two fields a and b this gives h(a)*31 + h(b). With all fields null the result is 0, and
     * with only stats set it equals stats.hashCode(). Int overflow wraps, as Java arithmetic does.
     */
    @Override
    public final int hashCode()
    {
        int result = (active == null ? 0 : active.hashCode()) * 31;
        result = (result + (age == null ? 0 : age.hashCode())) * 31;
        result = (result + (altIds == null ? 0 : altIds.hashCode())) * 31;
        // the JSON fields contribute the hash of their content
        result = (result + (awards == null ? 0 : awards.hashCode())) * 31;
        result = (result + (birth == null ? 0 : birth.hashCode())) * 31;
        result = (result + (competitionDebut == null ? 0 : competitionDebut.hashCode())) * 31;
        result = (result + (competitionDebutTeamId == null ? 0 : competitionDebutTeamId.hashCode())) * 31;
        result = (result + (competitionSeasons == null ? 0 : competitionSeasons.hashCode())) * 31;
        result = (result + (currentTeam == null ? 0 : currentTeam.hashCode())) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        result = (result + (joinedClub == null ? 0 : joinedClub.hashCode())) * 31;
        result = (result + (metadata == null ? 0 : metadata.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (officialId == null ? 0 : officialId.hashCode())) * 31;
        result = (result + (role == null ? 0 : role.hashCode())) * 31;
        // stats is added without a final multiplication, which ends the fold.
        return result + (stats != null ? stats.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order inside TeamOfficialDto(...).
     * StringBuilder.append writes a null field as the text null, so an all-null object shows each
     * field as =null.
     */
    @Override
    public final String toString()
    {
        return (new StringBuilder("TeamOfficialDto(active=")).append(active).append(", age=").append(age).append(", altIds=").append(altIds).append(", awards=").append(awards).append(", birth=").append(birth).append(", competitionDebut=").append(competitionDebut).append(", competitionDebutTeamId=").append(competitionDebutTeamId).append(", competitionSeasons=").append(competitionSeasons).append(", currentTeam=").append(currentTeam).append(", id=").append(id).append(", joinedClub=").append(joinedClub).append(", metadata=").append(metadata).append(", name=").append(name).append(", officialId=").append(officialId).append(", role=").append(role).append(", stats=").append(stats).append(')').toString();
    }
}
