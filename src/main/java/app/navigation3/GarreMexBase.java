/*
 * Keys match centre screens under matches: "stats" gives match_centre_stats, and null gives
 * match_centre.
 */
package app.navigation3;

public abstract class GarreMexBase extends ScreenBase {
    public GarreMexBase(String s) {
        super("match_centre" + (s == null ? "" : "_" + s), MatchesSection.INSTANCE);
    }
}
