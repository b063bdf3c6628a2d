/*
 * Defines the main match centre screen, whose null suffix leaves the bare key "match_centre" under
 * the matches section. Equality depends only on type, which matches the fixed hash.
 */
package app.navigation3;

public final class GarreMexMain extends GarreMexBase {
    public static final GarreMexMain INSTANCE = new GarreMexMain(null);

    public GarreMexMain(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexMain)) {
                return false;
            }
            GarreMexMain garreMexMain = (GarreMexMain)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1216382516;
    }

    public final String toString() {
        return "Main";
    }
}
