/*
 * Singleton player stat type for total passes; getRank returns its label's string resource id, and
 * every PlayerPasses instance is equal and hashes to one constant.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerPasses extends PlayerStatType {

    public static final PlayerPasses instance = new PlayerPasses();

    @Override
    public Integer getRank() {
        return R.string.stat_total_pass;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerPasses);
    }

    public int hashCode() {
        return 839511000;
    }

    public String toString() {
        return "Passes";
    }
}
