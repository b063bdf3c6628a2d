/*
 * Singleton player stat for appearances, fourth in PlayerStatType.fetch; getRank yields its string
 * resource id, and code and name stay null.
 */
package app.repository;

import com.drametor.spl.R;

public final class AppearancesStat extends PlayerStatType {
    public static final AppearancesStat INSTANCE = new AppearancesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.player_stat_appearances);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any AppearancesStat equals INSTANCE because the check is by class alone, and the
        // constant hashCode keeps hashing consistent with that.
        if (!(other instanceof AppearancesStat)) {
            return false;
        }
        AppearancesStat appearancesStat = (AppearancesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2064499926;
    }

    @Override
    public final String toString() {
        return "Appearances";
    }
}
