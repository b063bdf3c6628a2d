/*
 * Defines the match centre stats screen, whose suffix "stats" makes the key "match_centre_stats"
 * under the matches section. Equality depends only on type, which is consistent with the fixed
 * hash.
 */
package app.navigation3;

public final class GarreMexStats extends GarreMexBase {
    public static final GarreMexStats INSTANCE = new GarreMexStats("stats");

    public GarreMexStats(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexStats)) {
                return false;
            }
            GarreMexStats garreMexStats = (GarreMexStats)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -940747900;
    }

    public final String toString() {
        return "Stats";
    }
}
