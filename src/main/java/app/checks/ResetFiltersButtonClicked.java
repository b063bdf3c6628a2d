/*
 * Players action for a click on the reset-filters button, used as a single shared INSTANCE.
 */
package app.checks;

import app.update.state.Action;

public final class ResetFiltersButtonClicked extends PlayersAction implements Action {
    public static final ResetFiltersButtonClicked INSTANCE = new ResetFiltersButtonClicked();

    /**
     * Class-only equality, matched by the constant hash below, so any instance equals INSTANCE.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetFiltersButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -73131810;
    }

    @Override
    public final String toString() {
        return "ResetFiltersButtonClicked";
    }
}
