/*
 * Singleton player stat for shots, tenth in PlayerStatType.fetch; getRank returns the
 * stat_total_scoring_att resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class ShotsStat extends PlayerStatType {
    public static final ShotsStat INSTANCE = new ShotsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_scoring_att);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // ShotsTeamStat has the same resource id and toString, but this check makes the two
        // unequal.
        if (!(other instanceof ShotsStat)) {
            return false;
        }
        ShotsStat shotsStat = (ShotsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1355417024;
    }

    @Override
    public final String toString() {
        return "Shots";
    }
}
