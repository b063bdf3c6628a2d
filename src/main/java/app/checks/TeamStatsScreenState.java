/*
 * Immutable team statistics screen state: a loading flag, an optional error, whether to show the
 * load-more button, the selected TeamStatType and the team list. The full constructor passes the
 * stat and the list through ArgCheck.checkNotNull before assigning anything. A mask constructor
 * fills defaults, and copy derives a new state from an old one, keeping each field whose mask bit
 * is set and taking the passed value otherwise. equals and hashCode cover all five fields.
 */
package app.checks;

import hashing.HashCombiner;
import app.blaze.ArgCheck;
import errors.ErrorType;
import app.stats.TeamStatType;
import app.update.state.HomeScreenState;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TeamStatsScreenState implements HomeScreenState {
    public final boolean isLoading;
    public final ErrorType error;
    public final boolean showMoreButton;
    public final TeamStatType selectedStat;
    /**
     * Raw List; the type of its elements is not fixed here.
     */
    public final List teams;

    public TeamStatsScreenState(boolean isLoading, ErrorType errorType, boolean showMoreButton, TeamStatType teamStatType, List list) {
        // Both checks run before any field is assigned, so a rejected argument leaves no partly
        // built state.
        ArgCheck.checkNotNull("selectedStat", teamStatType);
        ArgCheck.checkNotNull("teams", list);
        this.isLoading = isLoading;
        this.error = errorType;
        this.showMoreButton = showMoreButton;
        this.selectedStat = teamStatType;
        this.teams = list;
    }

    // Each set bit of mask turns on the matching default: loading, more button, goals stat, empty team list.
    public TeamStatsScreenState(ArrayList list, int mask) {
        // Example: mask 0x18 gives not loading, no error, no more button, GOALS and an empty list;
        // bit 2 has no effect and error is always null. Without bit 8 the stat passed on is null,
        // and without bit 0x10 the given list is used.
        this((mask & 1) != 0, null, (mask & 4) != 0, (mask & 8) != 0 ? TeamStatType.GOALS : null,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : list);
    }

    // Each set bit of mask keeps the matching field of the given state instead of the passed value.
    public static TeamStatsScreenState copy(TeamStatsScreenState teamStatsScreenState, boolean isLoading, ErrorType errorType, boolean showMoreButton, TeamStatType teamStatType, List list, int mask) {
        // Example: mask 18 (bits 2 and 16) keeps the old error and teams and takes the passed
        // isLoading, showMoreButton and stat.
        if ((mask & 1) != 0) {
            isLoading = teamStatsScreenState.isLoading;
        }
        if ((mask & 2) != 0) {
            errorType = teamStatsScreenState.error;
        }
        ErrorType newError = errorType;
        if ((mask & 4) != 0) {
            showMoreButton = teamStatsScreenState.showMoreButton;
        }
        boolean newShowMoreButton = showMoreButton;
        if ((mask & 8) != 0) {
            teamStatType = teamStatsScreenState.selectedStat;
        }
        TeamStatType newSelectedStat = teamStatType;
        if ((mask & 16) != 0) {
            list = teamStatsScreenState.teams;
        }
        // These checks run on the values chosen after the mask is applied, so a kept field is
        // checked too.
        ArgCheck.checkNotNull("selectedStat", newSelectedStat);
        ArgCheck.checkNotNull("teams", list);
        return new TeamStatsScreenState(isLoading, newError, newShowMoreButton, newSelectedStat, list);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamStatsScreenState)) {
            return false;
        }
        TeamStatsScreenState other = (TeamStatsScreenState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (error != other.error) {
            return false;
        }
        if (showMoreButton != other.showMoreButton) {
            return false;
        }
        if (selectedStat != other.selectedStat) {
            return false;
        }
        if (!ArgCheck.areEqual(teams, other.teams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isLoading) * 31;
        ErrorType error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // showMoreButton is folded in through ArgCheck.hashBoolean; stat and teams are then added
        // without null tests, as the constructor passes both through ArgCheck.checkNotNull.
        result = ArgCheck.hashBoolean(showMoreButton, result, 31);
        result = (selectedStat.hashCode() + result) * 31;
        return teams.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendTail(new StringBuilder("TeamStatsState(isLoading=").append(isLoading).append(", error=").append(error)
                .append(", showMoreButton=").append(showMoreButton).append(", selectedStat=").append(selectedStat).append(", teams="), teams, ")");
    }
}
