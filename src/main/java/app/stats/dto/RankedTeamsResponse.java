/*
 * Wraps ranked team statistics with an entity string. Both fields are nullable and default to null
 * when absent. RankedTeamsResponseSerializer creates it through the mask constructor, and
 * equality, hashing and the text form each cover both fields.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class RankedTeamsResponse {
    @NotNull
    public static final RankedTeamsResponseCompanion Companion = new RankedTeamsResponseCompanion();
    public final String entity;
    public final RankedTeamStatsDto stats;

    /**
     * Bit 1 keeps str as entity and bit 2 keeps rankedTeamStatsDto as stats. Mask 3 keeps both,
     * and mask 0 keeps neither.
     */
    public RankedTeamsResponse(int i, String str, RankedTeamStatsDto rankedTeamStatsDto) {
        if ((i & 1) == 0) {
            this.entity = null;
        } else {
            this.entity = str;
        }
        if ((i & 2) == 0) {
            this.stats = null;
        } else {
            this.stats = rankedTeamStatsDto;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedTeamsResponse)) {
            return false;
        }
        RankedTeamsResponse rankedTeamsResponse = (RankedTeamsResponse) obj;
        return ObjectHelpers.equalsNullable(this.entity, rankedTeamsResponse.entity) && ObjectHelpers.equalsNullable(this.stats, rankedTeamsResponse.stats);
    }

    @Override
    public int hashCode() {
        String str = this.entity;
        int i = 0;
        // Example: a null entity and stats hashing to 7 give 0 * 31 + 7 = 7.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        RankedTeamStatsDto rankedTeamStatsDto = this.stats;
        if (rankedTeamStatsDto != null) {
            i = rankedTeamStatsDto.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RankedTeamsResponse(entity=" + this.entity + ", stats=" + this.stats + ")";
    }
}
