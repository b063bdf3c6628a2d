/*
 * Defines the match centre lineups screen, whose suffix "lineups" makes the key
 * "match_centre_lineups" under the matches section. Every instance compares equal by type and
 * shares the fixed hash.
 */
package app.navigation3;

public final class GarreMexLineups extends GarreMexBase {
    public static final GarreMexLineups INSTANCE = new GarreMexLineups("lineups");

    public GarreMexLineups(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexLineups)) {
                return false;
            }
            GarreMexLineups garreMexLineups = (GarreMexLineups)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -41547159;
    }

    public final String toString() {
        return "Lineups";
    }
}
