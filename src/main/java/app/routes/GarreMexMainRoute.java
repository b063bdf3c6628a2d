/*
 * Route titled "match_centre_main" that carries one match id and exposes it as the single argument
 * "match_id". The match id alone decides equality, the hash and the printed form.
 */
package app.routes;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.decoder.AbstractValueDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class GarreMexMainRoute extends AbstractValueDecoder {

    public final String routeName;
    public final String matchId;

    /**
     * With no id given, the id becomes the literal "{match_id}", which is the argument key wrapped
     * in braces.
     */
    public GarreMexMainRoute() {
        this("{match_id}");
    }

    public GarreMexMainRoute(String matchId) {
        super();

        ObjectHelpers.checkParameterNotNull("matchId", matchId);
        this.matchId = matchId;
        this.routeName = "match_centre_main";
    }

    @Override
    public String getTitle() {
        return routeName;
    }

    @Override
    public Map<String, String> getArguments() {

        return MapsKt.mapOf(new Pair("match_id", this.matchId));
    }

    /**
     * The printed form starts with "Main(matchId=" rather than the route title, so for example id
     * "42" appends to give text beginning "Main(matchId=42".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Main(matchId=");
        return HashCombiner.appendAndBuild(sb, this.matchId, ")");
    }

    /**
     * Hashes only the match id, so it depends on a non-null id and agrees with equals.
     */
    public final int hashCode() {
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
