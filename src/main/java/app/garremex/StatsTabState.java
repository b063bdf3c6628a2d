/*
 * Immutable snapshot of the stats tab: a loading flag, an optional error, the match status, both
 * teams, the match statistics and head-to-head data. Every field except error must be non-null in
 * the main constructor. The mask constructor fills in defaults from empty entities. Equals,
 * hashCode and toString cover all seven fields.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import app.entity.StatusType;
import errors.ErrorType;
import ui.matchstats.HeadToHeadUiEntity;
import ui.matchstats.MatchStatsUiEntity;
import ui.matchstats.StatsTeamUiEntity;

public final class StatsTabState {
    /**
     * Mask 126 is binary 1111110: bit 1 is clear so isLoading stays false, and bits 4 to 64 fill
     * the status with Unknown and the other four fields with their empty entities.
     */
    public static final StatsTabState DEFAULT = new StatsTabState(false, 126);
    public final boolean isLoading;
    public final ErrorType error;
    public final StatusType matchStatus;
    public final StatsTeamUiEntity homeTeam;
    public final StatsTeamUiEntity awayTeam;
    public final MatchStatsUiEntity matchStats;
    public final HeadToHeadUiEntity headToHead;

    public StatsTabState(boolean isLoading, ErrorType error, StatusType matchStatus, StatsTeamUiEntity homeTeam, StatsTeamUiEntity awayTeam, MatchStatsUiEntity matchStats, HeadToHeadUiEntity headToHead) {
        ObjectHelpers.checkParameterNotNull("matchStatus", matchStatus);
        ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
        ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
        ObjectHelpers.checkParameterNotNull("matchStats", matchStats);
        ObjectHelpers.checkParameterNotNull("headToHead", headToHead);
        this.isLoading = isLoading;
        this.error = error;
        this.matchStatus = matchStatus;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.matchStats = matchStats;
        this.headToHead = headToHead;
    }

    // Each set bit in i selects the default value for the matching field.
    public StatsTabState(boolean isLoading, int i) {
        // Bit 2 has no effect because error is always null here; if any of bits 4 to 64 is clear,
        // a null reaches the main constructor's not-null checks.
        this((i & 1) != 0 ? true : isLoading, null, (i & 4) != 0 ? StatusType.Unknown : null, (i & 8) != 0 ? StatsTeamUiEntity.empty : null, (i & 16) != 0 ? StatsTeamUiEntity.empty : null, (i & 32) != 0 ? MatchStatsUiEntity.empty : null, (i & 64) != 0 ? HeadToHeadUiEntity.empty : null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsTabState)) {
            return false;
        }
        StatsTabState other = (StatsTabState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        // The error and match status are compared by reference, the remaining entity fields with
        // equalsNullable.
        if (error != other.error) {
            return false;
        }
        if (matchStatus != other.matchStatus) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(homeTeam, other.homeTeam)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(awayTeam, other.awayTeam)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(matchStats, other.matchStats)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(headToHead, other.headToHead);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a not-loading state starts
        // from 1237 before the 31-multiplier chain.
        int result = Boolean.hashCode(isLoading);
        // Only error may be null, so it alone hashes to 0 when absent; the other fields are
        // checked non-null in the constructor.
        int hashCode = (error == null ? 0 : error.hashCode());
        result = (result * 31) + hashCode;
        result = (result * 31) + matchStatus.hashCode();
        result = (result * 31) + homeTeam.hashCode();
        result = (result * 31) + awayTeam.hashCode();
        result = (result * 31) + matchStats.hashCode();
        return (result * 31) + headToHead.hashCode();
    }

    @Override
    public final String toString() {
        return "StatsTabState(isLoading=" + isLoading + ", error=" + error + ", matchStatus=" + matchStatus + ", homeTeam=" + homeTeam + ", awayTeam=" + awayTeam + ", matchStats=" + matchStats + ", headToHead=" + headToHead + ')';
    }
}
