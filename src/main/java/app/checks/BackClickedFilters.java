/*
 * Back-click event on the filters screen, a singleton FilterAction that also counts as an Action.
 */
package app.checks;

import app.update.state.Action;

public final class BackClickedFilters extends FilterAction implements Action {
    public static final BackClickedFilters INSTANCE = new BackClickedFilters();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackClickedFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1015412027;
    }

    /**
     * BackClickedTeams and OverviewBackClicked print this same label, so only the class tells them
     * apart.
     */
    @Override
    public final String toString() {
        return "BackClicked";
    }
}
