package app.navigation3;

/**
 * Prefixes "match_centre" in the matches section: "stats" gives "match_centre_stats".
 */
public abstract class GarreMexBase extends ScreenBase {
    public GarreMexBase(String s) {
        String s1 = s == null ? "" : "_" + s;
        super("match_centre" + s1, MatchesSection.INSTANCE);
    }
}
