/*
 * Back-click event of the overview screen, reached through its single INSTANCE.
 */
package app.checks;

import app.update.state.Action;

public final class OverviewBackClicked extends OverviewAction implements Action {
    public static final OverviewBackClicked INSTANCE = new OverviewBackClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverviewBackClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1113296179;
    }

    /**
     * Same BackClicked label as BackClickedFilters and BackClickedTeams; only the class tells them
     * apart.
     */
    @Override
    public final String toString() {
        return "BackClicked";
    }
}
