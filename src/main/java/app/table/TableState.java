/*
 * An immutable snapshot of the table screen. It holds the loading and error flags, the chosen
 * competition and season, the live toggle and live-match flags, the season list, the table rows,
 * and the promotion and relegation counts. New states come from copy, where a bit mask picks which
 * fields keep their old values. equals and hashCode cover all ten fields, so two snapshots with
 * the same content count as the same state.
 */
package app.table;

import app.blaze.ArgCheck;

import app.checks.ObjectHelpers;

import app.update.state.HomeScreenState;

import hashing.HashCombiner;

import errors.ErrorType;

import java.util.List;

public final class TableState implements HomeScreenState {
    public final boolean isLoading;
    /**
     * Null when there is no error. ErrorType is an enum, so equals compares it with != on its
     * constants.
     */
    public final ErrorType error;
    /**
     * Both ids are boxed Longs and may be null. equals uses equalsNullable for them, and hashCode
     * adds 0 for null.
     */
    public final Long competitionId;
    public final Long selectedSeasonId;
    public final boolean isLiveToggleChecked;
    public final boolean isLiveMatchCurrentlyPlaying;
    public final List seasons;
    public final List data;
    /**
     * No range is checked for either count here, so any int, including a negative one, is stored
     * as given.
     */
    public final int promotionCount;
    public final int relegationCount;

    public TableState(
        boolean isLoading,
        ErrorType error,
        Long competitionId,
        Long selectedSeasonId,
        boolean isLiveToggleChecked,
        boolean isLiveMatchCurrentlyPlaying,
        List seasons,
        List data,
        int promotionCount,
        int relegationCount
    ) {
        // Only the two lists are checked for null. error and both ids may be null.
        ObjectHelpers.checkParameterNotNull("seasons", seasons);
        ObjectHelpers.checkParameterNotNull("data", data);
        this.isLoading = isLoading;
        this.error = error;
        this.competitionId = competitionId;
        this.selectedSeasonId = selectedSeasonId;
        this.isLiveToggleChecked = isLiveToggleChecked;
        this.isLiveMatchCurrentlyPlaying = isLiveMatchCurrentlyPlaying;
        this.seasons = seasons;
        this.data = data;
        this.promotionCount = promotionCount;
        this.relegationCount = relegationCount;
    }

    /**
     * Each set bit in flags keeps the old field, and each clear bit takes the passed argument. The
     * bits run from 1 to 0x200 in constructor order. Example: flags 0x3FE keeps every field except
     * isLoading, so copy(old, true, null, null, null, false, false, null, null, 0, 0, 0x3FE)
     * returns old with isLoading set to true. The null lists are ignored because their bits are
     * set.
     */
    public static TableState copy(TableState old, boolean isLoading, ErrorType error, Long competitionId, Long selectedSeasonId, boolean isLive, boolean isMatchPlaying, List seasons, List data, int promCount, int relCount, int flags) {
        return new TableState(
            (flags & 1) != 0 ? old.isLoading : isLoading,
            (flags & 2) != 0 ? old.error : error,
            (flags & 4) != 0 ? old.competitionId : competitionId,
            (flags & 8) != 0 ? old.selectedSeasonId : selectedSeasonId,
            (flags & 0x10) != 0 ? old.isLiveToggleChecked : isLive,
            (flags & 0x20) != 0 ? old.isLiveMatchCurrentlyPlaying : isMatchPlaying,
            (flags & 0x40) != 0 ? old.seasons : seasons,
            (flags & 0x80) != 0 ? old.data : data,
            (flags & 0x100) != 0 ? old.promotionCount : promCount,
            (flags & 0x200) != 0 ? old.relegationCount : relCount
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TableState)) return false;
        TableState other = (TableState) obj;
        if (this.isLoading != other.isLoading) return false;
        if (this.error != other.error) return false;
        if (!ObjectHelpers.equalsNullable(this.competitionId, other.competitionId)) return false;
        if (!ObjectHelpers.equalsNullable(this.selectedSeasonId, other.selectedSeasonId)) return false;
        if (this.isLiveToggleChecked != other.isLiveToggleChecked) return false;
        if (this.isLiveMatchCurrentlyPlaying != other.isLiveMatchCurrentlyPlaying) return false;
        // List equality compares element by element, so two states built from different but equal
        // lists are equal.
        if (!ObjectHelpers.equalsNullable(this.seasons, other.seasons)) return false;
        if (!ObjectHelpers.equalsNullable(this.data, other.data)) return false;
        if (this.promotionCount != other.promotionCount) return false;
        return this.relegationCount == other.relegationCount;
    }

    @Override
    public int hashCode() {
        // The hash is built field by field in constructor order, and the running value is
        // multiplied by 31 before the next field. For isLoading true the start is 1231 * 31 =
        // 38161, and a null error adds 0 before the next multiply.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        result = (result + (this.competitionId == null ? 0 : this.competitionId.hashCode())) * 31;
        result = (result + (this.selectedSeasonId == null ? 0 : this.selectedSeasonId.hashCode())) * 31;
        int result2 = ArgCheck.hashBoolean(this.isLiveToggleChecked, result, 31);
        int result3 = ArgCheck.hashBoolean(this.isLiveMatchCurrentlyPlaying, result2, 31);
        // Both lists add their own hash, so a change to any row or season changes the result.
        int result4 = HashCombiner.hashList(this.seasons, result3, 31);
        int result5 = HashCombiner.hashList(this.data, result4, 31);
        int result6 = HashCombiner.hashInt(this.promotionCount, result5, 31);
        // The last field is added with no further multiply, which ends the chain.
        return Integer.hashCode(this.relegationCount) + result6;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so a large data list gives long output.
        return "TableState(isLoading=" + this.isLoading
            + ", error=" + this.error
            + ", competitionId=" + this.competitionId
            + ", selectedSeasonId=" + this.selectedSeasonId
            + ", isLiveToggleChecked=" + this.isLiveToggleChecked
            + ", isLiveMatchCurrentlyPlaying=" + this.isLiveMatchCurrentlyPlaying
            + ", seasons=" + this.seasons
            + ", data=" + this.data
            + ", promotionCount=" + this.promotionCount
            + ", relegationCount=" + this.relegationCount + ")";
    }
}
