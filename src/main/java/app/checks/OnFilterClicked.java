/*
 * Filters-screen action that reports a clicked NamedEntry; equality and hash both follow that
 * entry.
 */
package app.checks;

import model.NamedEntry;
import app.update.state.Action;
import app.blaze.ArgCheck;

public final class OnFilterClicked extends FilterAction implements Action {
    public final NamedEntry filter;

    public OnFilterClicked(NamedEntry namedEntry) {
        super();
        // The entry passes through ArgCheck.checkNotNull, and hashCode later calls filter.hashCode
        // without a null test.
        ArgCheck.checkNotNull("filter", namedEntry);
        this.filter = namedEntry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnFilterClicked)) {
            return false;
        }
        OnFilterClicked other = (OnFilterClicked) o;
        // Compares by value through ArgCheck.areEqual, unlike OnFilterClickedStats, which compares
        // its filter with ==.
        if (!ArgCheck.areEqual(filter, other.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return filter.hashCode();
    }

    @Override
    public final String toString() {
        return "OnFilterClicked(filter=" + filter + ")";
    }
}
