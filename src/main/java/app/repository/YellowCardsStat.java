/*
 * Singleton player stat for yellow cards, sixth in PlayerStatType.fetch; getRank returns the
 * stat_yellow_cards resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class YellowCardsStat extends PlayerStatType {
    public static final YellowCardsStat INSTANCE = new YellowCardsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_yellow_cards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check keeps it unequal to YellowCardsTeamStat, which shares its resource id and
        // toString.
        if (!(other instanceof YellowCardsStat)) {
            return false;
        }
        YellowCardsStat yellowCardsStat = (YellowCardsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1658859414;
    }

    @Override
    public final String toString() {
        return "YellowCards";
    }
}
