/*
 * Effect that opens the list for one filter, pairing a StatsFilterType with the chosen FilterItem.
 */
package app.checks;

import app.repository.FilterItem;
import app.repository.StatsFilterType;
import app.blaze.ArgCheck;

public final class NavigateToFiltersList extends FiltersNavigation {
    public final FilterItem filter;
    public final StatsFilterType type;

    /**
     * Only the filter goes through ArgCheck.checkNotNull; type is stored as given.
     */
    public NavigateToFiltersList(StatsFilterType filterType, FilterItem filterItem) {
        super();
        ArgCheck.checkNotNull("filter", filterItem);
        this.type = filterType;
        this.filter = filterItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToFiltersList)) {
            return false;
        }
        NavigateToFiltersList other = (NavigateToFiltersList) o;
        // Both fields are compared with ==, so equality needs the very same type and filter
        // objects.
        if (type != other.type) {
            return false;
        }
        return filter == other.filter;
    }

    @Override
    public final int hashCode() {
        // Standard factor-31 fold: with a type hash of 3 and a filter hash of 5 the result is 3 *
        // 31 + 5 = 98.
        int result = type.hashCode() * 31;
        return filter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NavigateToFiltersList(type=" + type + ", filter=" + filter + ")";
    }
}
