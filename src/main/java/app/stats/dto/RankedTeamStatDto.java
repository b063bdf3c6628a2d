/*
 * Holds one ranked team entry: free-form additionalInfo JSON, description and name strings, an
 * owning TeamDto, and rank and value as nullable floats. All six fields default to null. They are
 * set through a presence-mask constructor used by RankedTeamStatDtoSerializer.deserialize.
 * Equality compares all six fields in declaration order, and hashCode folds them with a
 * multiply-by-31 chain.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;
import app.team.TeamDto;
import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class RankedTeamStatDto {
    @NotNull
    public static final RankedTeamStatDtoCompanion Companion = new RankedTeamStatDtoCompanion();
    public final JsonObject additionalInfo;
    public final String description;
    public final String name;
    public final TeamDto owner;
    public final Float rank;
    public final Float value;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 keep additionalInfo2, str, str2, teamDto, f and f2 in that order,
     * and a clear bit leaves its field null. Example: mask 20 is 4 plus 16, so only name and rank
     * are kept.
     */
    public RankedTeamStatDto(int i, JsonObject additionalInfo2, String str, String str2, TeamDto teamDto, Float f, Float f2) {
        if ((i & 1) == 0) {
            this.additionalInfo = null;
        } else {
            this.additionalInfo = additionalInfo2;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((i & 8) == 0) {
            this.owner = null;
        } else {
            this.owner = teamDto;
        }
        if ((i & 16) == 0) {
            this.rank = null;
        } else {
            this.rank = f;
        }
        if ((i & 32) == 0) {
            this.value = null;
        } else {
            this.value = f2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedTeamStatDto)) {
            return false;
        }
        RankedTeamStatDto rankedTeamStatDto = (RankedTeamStatDto) obj;
        // Stops at the first differing field.
        return ObjectHelpers.equalsNullable(this.additionalInfo, rankedTeamStatDto.additionalInfo) && ObjectHelpers.equalsNullable(this.description, rankedTeamStatDto.description) && ObjectHelpers.equalsNullable(this.name, rankedTeamStatDto.name) && ObjectHelpers.equalsNullable(this.owner, rankedTeamStatDto.owner) && ObjectHelpers.equalsNullable(this.rank, rankedTeamStatDto.rank) && ObjectHelpers.equalsNullable(this.value, rankedTeamStatDto.value);
    }

    @Override
    public int hashCode() {
        JsonObject additionalInfo2 = this.additionalInfo;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31. The last field,
        // value, is added without the multiply.
        int hashCode = (additionalInfo2 == null ? 0 : additionalInfo2.hashCode()) * 31;
        String str = this.description;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        TeamDto teamDto = this.owner;
        int hashCode4 = (hashCode3 + (teamDto == null ? 0 : teamDto.hashCode())) * 31;
        Float f = this.rank;
        int hashCode5 = (hashCode4 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.value;
        // Example: when all fields are null every step yields 0, so the hash is 0.
        return hashCode5 + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RankedTeamStatDto(additionalInfo=" + this.additionalInfo + ", description=" + this.description + ", name=" + this.name + ", owner=" + this.owner + ", rank=" + this.rank + ", value=" + this.value + ")";
    }
}
