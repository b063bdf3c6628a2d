/*
 * Singleton TeamStatFilter option for punches whose getRank returns the stat_punches resource id,
 * the same id as PunchesStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class PunchesTeamStat extends TeamStatFilter {
    public static final PunchesTeamStat INSTANCE = new PunchesTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_punches);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only PunchesTeamStat matches, so it never equals the player-side PunchesStat.
        if (!(other instanceof PunchesTeamStat)) {
            return false;
        }
        PunchesTeamStat punchesTeamStat = (PunchesTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1233324897;
    }

    @Override
    public final String toString() {
        return "Punches";
    }
}
