/*
 * Defines the match centre commentary screen, whose suffix "commentary" makes the analytics key
 * "match_centre_commentary" in the matches section. Equality is by type only, which is consistent
 * with the constant hash.
 */
package app.navigation3;

public final class GarreMexCommentary extends GarreMexBase {
    public static final GarreMexCommentary INSTANCE = new GarreMexCommentary("commentary");

    public GarreMexCommentary(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexCommentary)) {
                return false;
            }
            GarreMexCommentary garreMexCommentary = (GarreMexCommentary)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -664538140;
    }

    public final String toString() {
        return "Commentary";
    }
}
