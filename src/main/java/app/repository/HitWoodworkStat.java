/*
 * Singleton TeamStatFilter option for hitting the woodwork; getRank yields the stat_hit_woodwork
 * resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class HitWoodworkStat extends TeamStatFilter {
    public static final HitWoodworkStat INSTANCE = new HitWoodworkStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_hit_woodwork);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only HitWoodworkStat objects pass, and each of them counts as equal to INSTANCE.
        if (!(other instanceof HitWoodworkStat)) {
            return false;
        }
        HitWoodworkStat hitWoodworkStat = (HitWoodworkStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1831230284;
    }

    @Override
    public final String toString() {
        return "HitWoodwork";
    }
}
