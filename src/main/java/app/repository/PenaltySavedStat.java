/*
 * Singleton player stat for penalties saved, 21st in PlayerStatType.fetch; getRank returns the
 * stat_penalty_save resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class PenaltySavedStat extends PlayerStatType {
    public static final PenaltySavedStat INSTANCE = new PenaltySavedStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_penalty_save);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Shares its resource id and toString with PenaltySavedTeamStat, yet the two never compare
        // equal because each checks its own final class.
        if (!(other instanceof PenaltySavedStat)) {
            return false;
        }
        PenaltySavedStat penaltySavedStat = (PenaltySavedStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1031026665;
    }

    @Override
    public final String toString() {
        return "PenaltySaved";
    }
}
