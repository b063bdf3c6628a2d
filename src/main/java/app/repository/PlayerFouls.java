/*
 * Singleton player stat type for fouls; getRank gives its label's string resource id, and every
 * PlayerFouls instance is equal and hashes alike.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerFouls extends PlayerStatType {

    public static final PlayerFouls instance = new PlayerFouls();

    @Override
    public Integer getRank() {
        return R.string.stat_fouls;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerFouls);
    }

    public int hashCode() {
        return -1367208742;
    }

    public String toString() {
        return "Fouls";
    }
}
