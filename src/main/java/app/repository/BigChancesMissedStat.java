/*
 * Singleton player stat for big chances missed, twelfth in PlayerStatType.fetch; getRank returns
 * its string resource id, and code and name stay null.
 */
package app.repository;

import com.drametor.spl.R;

public final class BigChancesMissedStat extends PlayerStatType {
    public static final BigChancesMissedStat INSTANCE = new BigChancesMissedStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_big_chance_missed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BigChancesMissedStat)) {
            return false;
        }
        BigChancesMissedStat bigChancesMissedStat = (BigChancesMissedStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value shared by every instance, consistent with equals matching on class alone.
        return -345142733;
    }

    @Override
    public final String toString() {
        return "BigChancesMissed";
    }
}
