/*
 * Singleton player stat for punches, last of the 23 entries in PlayerStatType.fetch; getRank
 * returns the stat_punches resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class PunchesStat extends PlayerStatType {
    public static final PunchesStat INSTANCE = new PunchesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_punches);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Shares its resource id and toString with PunchesTeamStat, but the class check keeps the
        // two unequal.
        if (!(other instanceof PunchesStat)) {
            return false;
        }
        PunchesStat punchesStat = (PunchesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 822528547;
    }

    @Override
    public final String toString() {
        return "Punches";
    }
}
