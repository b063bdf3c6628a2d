/*
 * Singleton player stat type for offsides; getRank gives its label's string resource id, and every
 * PlayerOffsides instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerOffsides extends PlayerStatType {

    public static final PlayerOffsides instance = new PlayerOffsides();

    @Override
    public Integer getRank() {
        return R.string.stat_total_offside;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerOffsides);
    }

    public int hashCode() {
        return 1638856454;
    }

    public String toString() {
        return "Offsides";
    }
}
