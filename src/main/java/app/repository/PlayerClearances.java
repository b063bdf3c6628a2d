/*
 * Singleton player stat type for total clearances; getRank gives its label's string resource id,
 * and every PlayerClearances instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerClearances extends PlayerStatType {

    public static final PlayerClearances instance = new PlayerClearances();

    @Override
    public Integer getRank() {
        return R.string.stat_total_clearance;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerClearances);
    }

    public int hashCode() {
        return -1491435088;
    }

    public String toString() {
        return "Clearances";
    }
}
