/*
 * Route titled "stats_hub_filtering_list" that carries a filter type id and a filter id and
 * exposes them as the arguments "stats_filter_type_id" and "stats_filter_id". Both ids together
 * decide equality, the hash and the printed form, so routes match only when both fields match.
 */
package app.routes;

import app.checks.ObjectHelpers;
import app.decoder.AbstractValueDecoder;
import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class StatsHubFilteringListRoute extends AbstractValueDecoder {

    public final String filteringTypeId;
    public final String statsHubFilterId;
    public final String routeName;

    /**
     * Takes no defaults, so unlike the single-id routes every caller must supply both ids.
     */
    public StatsHubFilteringListRoute(String filteringTypeId, String statsHubFilterId) {
        super();

        ObjectHelpers.checkParameterNotNull("filteringTypeId", filteringTypeId);
        ObjectHelpers.checkParameterNotNull("statsHubFilterId", statsHubFilterId);
        this.filteringTypeId = filteringTypeId;
        this.statsHubFilterId = statsHubFilterId;
        this.routeName = "stats_hub_filtering_list";
    }

    @Override
    public String getTitle() {
        return routeName;
    }

    /**
     * The map holds two entries, the type id first and then the filter id. The key
     * "stats_filter_type_id" is the same key the single-filter route uses.
     */
    @Override
    public Map<String, String> getArguments() {

        return MapsKt.mapOf(new Pair("stats_filter_type_id", this.filteringTypeId), new Pair("stats_filter_id", this.statsHubFilterId));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StatsHubFilteringList(filteringTypeId=");
        sb.append(this.filteringTypeId);
        sb.append(", statsHubFilterId=");
        sb.append(this.statsHubFilterId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Combines the two hashes as 31 * type + filter in int arithmetic that wraps on overflow. For
     * example, type "a" hashes to 97 and filter "b" to 98, giving 31 * 97 + 98 = 3105.
     */
    public final int hashCode() {
        return this.statsHubFilterId.hashCode() + (this.filteringTypeId.hashCode() * 31);
    }

    /**
     * The type id is compared first and the filter id second, and a mismatch in either returns
     * false, mirroring the two fields that feed hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsHubFilteringListRoute)) {
            return false;
        }
        StatsHubFilteringListRoute statsHubFilteringListRoute = (StatsHubFilteringListRoute) obj;
        if (!ObjectHelpers.equalsNullable(this.filteringTypeId, statsHubFilteringListRoute.filteringTypeId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.statsHubFilterId, statsHubFilteringListRoute.statsHubFilterId)) {
            return false;
        }
        return true;
    }
}
