/*
 * Route titled "stats_hub_filtering" that carries one filter type id and exposes it as the single
 * argument "stats_filter_type_id". The type id alone decides equality, the hash and the printed
 * form.
 */
package app.routes;

import app.checks.ObjectHelpers;
import app.decoder.AbstractValueDecoder;
import hashing.HashCombiner;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class StatsHubFilteringRoute extends AbstractValueDecoder {

    public final String routeName;
    public final String filteringTypeId;

    /**
     * This route has no no-argument constructor, so a type id must always be supplied.
     */
    public StatsHubFilteringRoute(String filteringTypeId) {
        super();

        ObjectHelpers.checkParameterNotNull("filteringTypeId", filteringTypeId);
        this.filteringTypeId = filteringTypeId;
        this.routeName = "stats_hub_filtering";
    }

    @Override
    public String getTitle() {
        return routeName;
    }

    @Override
    public Map<String, String> getArguments() {

        return MapsKt.mapOf(new Pair("stats_filter_type_id", this.filteringTypeId));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StatsHubFiltering(filteringTypeId=");
        return HashCombiner.appendAndBuild(sb, this.filteringTypeId, ")");
    }

    /**
     * Hashes only the type id and relies on it being non-null, which keeps the hash consistent
     * with equals.
     */
    public final int hashCode() {
        return this.filteringTypeId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsHubFilteringRoute)) {
            return false;
        }
        StatsHubFilteringRoute statsHubFilteringRoute = (StatsHubFilteringRoute) obj;
        if (!ObjectHelpers.equalsNullable(this.filteringTypeId, statsHubFilteringRoute.filteringTypeId)) {
            return false;
        }
        return true;
    }
}
