/*
 * Singleton TeamStatFilter option for penalties saved whose getRank returns the stat_penalty_save
 * resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class PenaltySavedTeamStat extends TeamStatFilter {
    public static final PenaltySavedTeamStat INSTANCE = new PenaltySavedTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_penalty_save);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Same resource id and toString as PenaltySavedStat, but this check keeps the team and
        // player options unequal.
        if (!(other instanceof PenaltySavedTeamStat)) {
            return false;
        }
        PenaltySavedTeamStat penaltySavedTeamStat = (PenaltySavedTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1241986277;
    }

    @Override
    public final String toString() {
        return "PenaltySaved";
    }
}
