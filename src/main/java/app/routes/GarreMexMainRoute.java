package app.routes;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import pages.PageRepository;
import pairs.AltIdPair;
import ui.stats.StatsUiUtils;

import java.util.Map;

public final class GarreMexMainRoute extends PageRepository {

    public final String routeName;
    public final String matchId;

    /**
     * Uses the literal "{match_id}" as the id, the same key that getArguments puts the id under.
     */
    public GarreMexMainRoute() {
        this("{match_id}");
    }

    public GarreMexMainRoute(String matchId) {
        super();

        // Rejecting null here lets hashCode call matchId.hashCode() without a null check.
        ObjectHelpers.checkParameterNotNull("matchId", matchId);
        this.matchId = matchId;
        this.routeName = "match_centre_main";
    }

    @Override
    public String getRoute() {
        return routeName;
    }

    @Override
    public Map<String, String> getArguments() {

        // The route takes one argument, keyed "match_id".
        return StatsUiUtils.singletonMapOf(new AltIdPair("match_id", this.matchId));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Main(matchId=");
        return HashCombiner.appendAndBuild(sb, this.matchId, ")");
    }

    public final int hashCode() {
        // Only matchId takes part, matching equals.
        return this.matchId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarreMexMainRoute)) {
            return false;
        }
        GarreMexMainRoute garreMexMainRoute = (GarreMexMainRoute) obj;
        if (!ObjectHelpers.equalsNullable(this.matchId, garreMexMainRoute.matchId)) {
            return false;
        }
        return true;
    }
}
