/*
 * Immutable snapshot of the matches screen: loading flag, optional error, competition and season
 * ids, seasons, match data, game weeks and the chosen game week. New states come from
 * copy$default, which keeps each field whose mask bit is set and takes the argument otherwise.
 * equals, hashCode and toString cover all eight fields in the same order, so states with equal
 * fields compare and hash equal.
 */
package app.matches;

import app.checks.ObjectHelpers;

import app.update.state.HomeScreenState;

import errors.ErrorType;

import gameweek.model.GameWeekInfoEntity;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class MatchesState implements HomeScreenState {

    public final List data;

    /**
     * Nullable, unlike the three lists, which the constructor checks.
     */
    public final GameWeekInfoEntity gameWeekSelected;

    public final List gameWeeks;

    public final ErrorType error;

    /**
     * Both ids are boxed and may be null; equals compares them with equalsNullable.
     */
    public final Long competitionId;

    public final Long selectedSeasonId;

    public final List seasons;

    public final boolean isLoading;

    /**
     * Only seasons, data and gameWeeks are null-checked; the error, both ids and the selected game
     * week may be null.
     */
    public MatchesState(boolean z, ErrorType errorType, Long competitionId, Long selectedSeasonId, List seasons, List data, List gameWeeks, GameWeekInfoEntity gameWeekSelected) {
        ObjectHelpers.checkParameterNotNull("seasons", seasons);
        ObjectHelpers.checkParameterNotNull("data", data);
        ObjectHelpers.checkParameterNotNull("gameWeeks", gameWeeks);
        this.isLoading = z;
        this.error = errorType;
        this.competitionId = competitionId;
        this.selectedSeasonId = selectedSeasonId;
        this.seasons = seasons;
        this.data = data;
        this.gameWeeks = gameWeeks;
        this.gameWeekSelected = gameWeekSelected;
    }

    /**
     * Bit values of i: 1 isLoading, 2 error, 4 competitionId, 8 selectedSeasonId, 16 seasons, 32
     * data, 64 gameWeeks, 128 gameWeekSelected. For example, a mask of 223 (255 minus 32) keeps
     * every field except data, which comes from arrayList.
     */
    public static MatchesState copy$default(MatchesState matchesState, boolean z, ErrorType errorType, Long l, Long l2, List list, ArrayList arrayList, List list2, GameWeekInfoEntity gameWeekInfoEntity, int i) {
        boolean z2;
        ErrorType errorType2;
        Long l3;
        Long l4;
        List list3;
        List list4;
        List list5;
        GameWeekInfoEntity gameWeekInfoEntity2;
        MatchesState matchesState2 = matchesState;
        int i2 = i;
        // A set bit keeps the old value and a clear bit takes the passed one, even null, so a
        // nullable field can be cleared by leaving its bit off.
        if ((i2 & 1) != 0) {
            z2 = matchesState2.isLoading;
        } else {
            z2 = z;
        }
        if ((i2 & 2) != 0) {
            errorType2 = matchesState2.error;
        } else {
            errorType2 = errorType;
        }
        if ((i2 & 4) != 0) {
            l3 = matchesState2.competitionId;
        } else {
            l3 = l;
        }
        if ((i2 & 8) != 0) {
            l4 = matchesState2.selectedSeasonId;
        } else {
            l4 = l2;
        }
        if ((i2 & 16) != 0) {
            list3 = matchesState2.seasons;
        } else {
            list3 = list;
        }
        if ((i2 & 32) != 0) {
            list4 = matchesState2.data;
        } else {
            list4 = arrayList;
        }
        if ((i2 & 64) != 0) {
            list5 = matchesState2.gameWeeks;
        } else {
            list5 = list2;
        }
        if ((i2 & 128) != 0) {
            gameWeekInfoEntity2 = matchesState2.gameWeekSelected;
        } else {
            gameWeekInfoEntity2 = gameWeekInfoEntity;
        }
        // Dereferences the source so a null matchesState fails here even when no bit read from it.
        matchesState.getClass();
        // A null list passed with its bit clear fails at these checks, before the constructor
        // runs.
        ObjectHelpers.checkParameterNotNull("seasons", list3);
        ObjectHelpers.checkParameterNotNull("data", list4);
        ObjectHelpers.checkParameterNotNull("gameWeeks", list5);
        return new MatchesState(z2, errorType2, l3, l4, list3, list4, list5, gameWeekInfoEntity2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesState)) {
            return false;
        }
        MatchesState matchesState = (MatchesState) obj;
        if (this.isLoading != matchesState.isLoading) {
            return false;
        }
        // error is compared by reference, while the ids, lists and game week go through
        // equalsNullable.
        if (this.error != matchesState.error) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.competitionId, matchesState.competitionId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.selectedSeasonId, matchesState.selectedSeasonId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.seasons, matchesState.seasons)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.data, matchesState.data)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.gameWeeks, matchesState.gameWeeks)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.gameWeekSelected, matchesState.gameWeekSelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        int i2 = 0;
        ErrorType errorType = this.error;
        if (errorType == null) {
            i = 0;
        } else {
            i = errorType.hashCode();
        }
        // Each step multiplies by 31 and null fields add 0; for example, isLoading false and error
        // null give (1237*31 + 0)*31 = 1188757 before competitionId is added.
        int i3 = (hashCode + i) * 31;
        Long l = this.competitionId;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Long l2 = this.selectedSeasonId;
        if (l2 != null) {
            i2 = l2.hashCode();
        }
        // The lists are folded through HashCombiner.addHash with factor 31 in the order seasons,
        // data, gameWeeks, each call wrapping the previous total.
        int m = HashCombiner.addHash(this.gameWeeks, HashCombiner.addHash(this.data, HashCombiner.addHash(this.seasons, (i4 + i2) * 31, 31), 31), 31);
        int i5 = 0;
        GameWeekInfoEntity gameWeekInfoEntity = this.gameWeekSelected;
        if (gameWeekInfoEntity != null) {
            i5 = gameWeekInfoEntity.hashCode();
        }
        // The selected game week is added last with no final multiply, contributing 0 when null.
        return m + i5;
    }

    /**
     * Prints every field in constructor order; null fields appear as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchesState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", competitionId=");
        sb.append(this.competitionId);
        sb.append(", selectedSeasonId=");
        sb.append(this.selectedSeasonId);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", gameWeeks=");
        sb.append(this.gameWeeks);
        sb.append(", gameWeekSelected=");
        sb.append(this.gameWeekSelected);
        sb.append(")");
        return sb.toString();
    }
}
