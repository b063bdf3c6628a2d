/*
 * Route titled "stats_hub_main" with no arguments, shared through a static instance that is
 * created when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class StatsHubMainRoute extends AbstractValueDecoder {

    public static final StatsHubMainRoute instance;

    @Override
    public String getTitle() {
        return "stats_hub_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return -1840660049;
    }

    /**
     * Equality depends only on the class, which agrees with the constant hashCode. The "Main" text
     * from toString is shared with other main routes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsHubMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        StatsHubMainRoute statsHubMainRoute = new StatsHubMainRoute();
        instance = statsHubMainRoute;
    }

}
