/*
 * Stats action reporting which FilterItem was clicked; one event stands for one click.
 */
package app.checks;

import app.repository.FilterItem;
import app.update.state.Action;
import app.blaze.ArgCheck;

public final class OnFilterClickedStats extends StatsAction implements Action {
    public final FilterItem filter;

    public OnFilterClickedStats(FilterItem filterItem) {
        super();
        ArgCheck.checkNotNull("filter", filterItem);
        this.filter = filterItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnFilterClickedStats)) {
            return false;
        }
        OnFilterClickedStats other = (OnFilterClickedStats) o;
        // Reference comparison: two events are equal only when they hold the same FilterItem
        // object.
        return filter == other.filter;
    }

    @Override
    public final int hashCode() {
        return filter.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same label as OnFilterClicked, though the two hold different filter types.
        return "OnFilterClicked(filter=" + filter + ")";
    }
}
