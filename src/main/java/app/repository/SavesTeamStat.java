/*
 * Singleton TeamStatFilter option for saves whose getRank returns the stat_saves resource id, the
 * same id as SavesStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class SavesTeamStat extends TeamStatFilter {
    public static final SavesTeamStat INSTANCE = new SavesTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_saves);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only SavesTeamStat objects pass, which keeps it apart from the player-side SavesStat.
        if (!(other instanceof SavesTeamStat)) {
            return false;
        }
        SavesTeamStat savesTeamStat = (SavesTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2014741095;
    }

    @Override
    public final String toString() {
        return "Saves";
    }
}
