/*
 * Teams-side counterpart of the all-filters click event, kept as a member-free singleton under
 * TeamsAction.
 */
package app.checks;

import app.update.state.Action;

public final class AllFiltersButtonClickedTeams extends TeamsAction implements Action {
    public static final AllFiltersButtonClickedTeams INSTANCE = new AllFiltersButtonClickedTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllFiltersButtonClickedTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 986835884;
    }

    /**
     * Prints the same label as the players-side class, so log text alone does not tell the two
     * apart.
     */
    @Override
    public final String toString() {
        return "AllFiltersButtonClicked";
    }
}
