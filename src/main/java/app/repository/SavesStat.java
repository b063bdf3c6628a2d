/*
 * Singleton player stat for saves, 20th in PlayerStatType.fetch; getRank returns the stat_saves
 * resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class SavesStat extends PlayerStatType {
    public static final SavesStat INSTANCE = new SavesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_saves);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact-class check: SavesTeamStat, which shares the resource id, never equals this.
        if (!(other instanceof SavesStat)) {
            return false;
        }
        SavesStat savesStat = (SavesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1355619299;
    }

    @Override
    public final String toString() {
        return "Saves";
    }
}
