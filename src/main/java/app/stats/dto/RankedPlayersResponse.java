/*
 * Wraps ranked player statistics with an entity string. Both fields are nullable and default to
 * null. RankedPlayersResponseSerializer builds it through the mask constructor, and equality,
 * hashing and the text form cover both fields.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class RankedPlayersResponse {
    @NotNull
    public static final RankedPlayersResponseCompanion Companion = new RankedPlayersResponseCompanion();
    public final String entity;
    public final RankedPlayerStatsDto stats;

    /**
     * Bit 1 keeps str as entity and bit 2 keeps rankedPlayerStatsDto as stats. A clear bit leaves
     * the field null, so mask 0 gives an all-null response.
     */
    public RankedPlayersResponse(int i, String str, RankedPlayerStatsDto rankedPlayerStatsDto) {
        if ((i & 1) == 0) {
            this.entity = null;
        } else {
            this.entity = str;
        }
        if ((i & 2) == 0) {
            this.stats = null;
        } else {
            this.stats = rankedPlayerStatsDto;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedPlayersResponse)) {
            return false;
        }
        RankedPlayersResponse rankedPlayersResponse = (RankedPlayersResponse) obj;
        return ObjectHelpers.equalsNullable(this.entity, rankedPlayersResponse.entity) && ObjectHelpers.equalsNullable(this.stats, rankedPlayersResponse.stats);
    }

    @Override
    public int hashCode() {
        String str = this.entity;
        int i = 0;
        // Example: with entity and stats both null, the result is 0 * 31 + 0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        RankedPlayerStatsDto rankedPlayerStatsDto = this.stats;
        if (rankedPlayerStatsDto != null) {
            i = rankedPlayerStatsDto.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "RankedPlayersResponse(entity=" + this.entity + ", stats=" + this.stats + ")";
    }
}
