/*
 * Singleton player stat for tackles, 14th in PlayerStatType.fetch; getRank returns the
 * stat_total_tackle resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class TacklesStat extends PlayerStatType {
    public static final TacklesStat INSTANCE = new TacklesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_tackle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class alone, which separates this from TacklesTeamStat with its identical
        // id and label.
        if (!(other instanceof TacklesStat)) {
            return false;
        }
        TacklesStat tacklesStat = (TacklesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -504923604;
    }

    @Override
    public final String toString() {
        return "Tackles";
    }
}
