/*
 * Singleton player stat for red cards, seventh in PlayerStatType.fetch; getRank returns the
 * stat_red_cards resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class RedCardsStat extends PlayerStatType {
    public static final RedCardsStat INSTANCE = new RedCardsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_red_cards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedCardsStat)) {
            return false;
        }
        RedCardsStat redCardsStat = (RedCardsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash consistent with equals treating every RedCardsStat as equal.
        return 1583004267;
    }

    @Override
    public final String toString() {
        return "RedCards";
    }
}
