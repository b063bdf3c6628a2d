/*
 * Singleton player stat type for high claims; getRank gives its label's string resource id, and
 * every PlayerHighClaims instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerHighClaims extends PlayerStatType {

    public static final PlayerHighClaims instance = new PlayerHighClaims();

    @Override
    public Integer getRank() {
        return R.string.stat_total_high_claim;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerHighClaims);
    }

    public int hashCode() {
        return -1574187310;
    }

    public String toString() {
        return "HighClaims";
    }
}
