/*
 * Singleton TeamStatFilter option for red cards, sharing the stat_red_cards resource id with
 * RedCardsStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class RedCardsTeamStat extends TeamStatFilter {
    public static final RedCardsTeamStat INSTANCE = new RedCardsTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_red_cards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class check keeps this unequal to RedCardsStat despite the matching toString.
        if (!(other instanceof RedCardsTeamStat)) {
            return false;
        }
        RedCardsTeamStat redCardsTeamStat = (RedCardsTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2018910353;
    }

    @Override
    public final String toString() {
        return "RedCards";
    }
}
