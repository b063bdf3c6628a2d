/*
 * Singleton TeamStatFilter option for wins whose getRank returns the stat_wins resource id;
 * equality and hashing are by class.
 */
package app.repository;

import com.drametor.spl.R;

public final class WinsTeamStat extends TeamStatFilter {
    public static final WinsTeamStat INSTANCE = new WinsTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_wins);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WinsTeamStat)) {
            return false;
        }
        WinsTeamStat winsTeamStat = (WinsTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals accepting any WinsTeamStat.
        return 2013344948;
    }

    @Override
    public final String toString() {
        return "Wins";
    }
}
