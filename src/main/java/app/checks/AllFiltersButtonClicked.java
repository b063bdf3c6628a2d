/*
 * Stateless players-side event telling that the all-filters button was clicked; one shared
 * INSTANCE stands for it.
 */
package app.checks;

import app.update.state.Action;

public final class AllFiltersButtonClicked extends PlayersAction implements Action {
    public static final AllFiltersButtonClicked INSTANCE = new AllFiltersButtonClicked();

    /**
     * Any two instances are equal and share the fixed hash below, so a freshly built instance
     * still matches INSTANCE.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllFiltersButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1689926000;
    }

    @Override
    public final String toString() {
        return "AllFiltersButtonClicked";
    }
}
