/*
 * Singleton TeamStatFilter option for shots whose getRank returns the stat_total_scoring_att
 * resource id, the same id as ShotsStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class ShotsTeamStat extends TeamStatFilter {
    public static final ShotsTeamStat INSTANCE = new ShotsTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_scoring_att);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact-class test, so this never equals the player-side ShotsStat.
        if (!(other instanceof ShotsTeamStat)) {
            return false;
        }
        ShotsTeamStat shotsTeamStat = (ShotsTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2014538820;
    }

    @Override
    public final String toString() {
        return "Shots";
    }
}
