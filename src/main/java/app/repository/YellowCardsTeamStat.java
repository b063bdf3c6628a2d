/*
 * Singleton TeamStatFilter option for yellow cards whose getRank returns the stat_yellow_cards
 * resource id, the same id as YellowCardsStat.
 */
package app.repository;

import com.drametor.spl.R;

public final class YellowCardsTeamStat extends TeamStatFilter {
    public static final YellowCardsTeamStat INSTANCE = new YellowCardsTeamStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_yellow_cards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only YellowCardsTeamStat objects match, so it never equals the player-side
        // YellowCardsStat.
        if (!(other instanceof YellowCardsTeamStat)) {
            return false;
        }
        YellowCardsTeamStat yellowCardsTeamStat = (YellowCardsTeamStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1811629038;
    }

    @Override
    public final String toString() {
        return "YellowCards";
    }
}
