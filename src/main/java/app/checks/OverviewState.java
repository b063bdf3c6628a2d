/*
 * Immutable overview screen state holding a loading flag, an optional error, the season name and
 * the player rankings. Changes go through copy, which builds a new state from a mix of old fields
 * and passed values chosen by a bit mask, so an existing state is never altered. equals and
 * hashCode cover all four fields and allow null in every reference field.
 */
package app.checks;

import errors.ErrorType;
import app.ui.ranking.OverviewPlayersRankingUiEntity;
import app.update.state.HomeScreenState;
import app.blaze.ArgCheck;

public final class OverviewState implements HomeScreenState {
    public final ErrorType error;
    public final boolean isLoading;
    public final OverviewPlayersRankingUiEntity playerRankings;
    public final String seasonName;

    /**
     * Every field may be null except the boolean; nothing is checked here.
     */
    public OverviewState(boolean isLoading, ErrorType error, String seasonName, OverviewPlayersRankingUiEntity playerRankings) {
        this.isLoading = isLoading;
        this.error = error;
        this.seasonName = seasonName;
        this.playerRankings = playerRankings;
    }

    // Each set bit of mask keeps the matching field of the given state instead of the passed value.
    public static OverviewState copy(OverviewState state, boolean isLoading, ErrorType error, String seasonName, OverviewPlayersRankingUiEntity playerRankings, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the old isLoading and seasonName and takes the
        // passed error and playerRankings; mask 0 takes all four passed values.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        ErrorType newError = (mask & 2) != 0 ? state.error : error;
        String newSeasonName = (mask & 4) != 0 ? state.seasonName : seasonName;
        OverviewPlayersRankingUiEntity newPlayerRankings = (mask & 8) != 0 ? state.playerRankings : playerRankings;
        return new OverviewState(newIsLoading, newError, newSeasonName, newPlayerRankings);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverviewState)) {
            return false;
        }
        OverviewState other = (OverviewState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        // error is compared by reference with !=, while seasonName and playerRankings go through
        // ArgCheck.areEqual.
        if (error != other.error) {
            return false;
        }
        if (!ArgCheck.areEqual(seasonName, other.seasonName)) {
            return false;
        }
        if (!ArgCheck.areEqual(playerRankings, other.playerRankings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31, null counting as 0: with isLoading false and the rest
        // null, 1237 * 31 = 38347, then 1188757, then 36851467.
        int result = Boolean.hashCode(isLoading) * 31;
        ErrorType error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        String seasonName = this.seasonName;
        result = (result + (seasonName == null ? 0 : seasonName.hashCode())) * 31;
        OverviewPlayersRankingUiEntity playerRankings = this.playerRankings;
        return result + (playerRankings != null ? playerRankings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OverviewState(isLoading=" + isLoading + ", error=" + error + ", seasonName=" + seasonName + ", playerRankings=" + playerRankings + ")";
    }
}
