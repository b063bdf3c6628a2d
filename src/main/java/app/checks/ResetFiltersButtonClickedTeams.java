/*
 * Teams counterpart of the reset-filters click, a member-free singleton under TeamsAction.
 */
package app.checks;

import app.update.state.Action;

public final class ResetFiltersButtonClickedTeams extends TeamsAction implements Action {
    public static final ResetFiltersButtonClickedTeams INSTANCE = new ResetFiltersButtonClickedTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetFiltersButtonClickedTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1432867814;
    }

    /**
     * Prints the same label as the players-side class, so the text alone does not show which
     * screen sent it.
     */
    @Override
    public final String toString() {
        return "ResetFiltersButtonClicked";
    }
}
