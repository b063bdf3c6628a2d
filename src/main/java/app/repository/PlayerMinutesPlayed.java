/*
 * Singleton player stat type for minutes played; getRank returns the string resource id of its
 * label, and every PlayerMinutesPlayed instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerMinutesPlayed extends PlayerStatType {

    public static final PlayerMinutesPlayed instance = new PlayerMinutesPlayed();

    @Override
    public Integer getRank() {
        return R.string.player_stat_mins_played;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerMinutesPlayed);
    }

    public int hashCode() {
        return 1105674009;
    }

    public String toString() {
        return "MinutesPlayed";
    }
}
