/*
 * Singleton TeamStatFilter option for tackles whose getRank returns the stat_total_tackle resource
 * id, the same id as TacklesStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class TacklesTeamStat extends TeamStatFilter {
    public static final TacklesTeamStat INSTANCE = new TacklesTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_tackle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only TacklesTeamStat passes, so the team and player tackle options stay distinct.
        if (!(other instanceof TacklesTeamStat)) {
            return false;
        }
        TacklesTeamStat tacklesTeamStat = (TacklesTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1734190248;
    }

    @Override
    public final String toString() {
        return "Tackles";
    }
}
