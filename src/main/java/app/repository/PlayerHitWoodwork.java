/*
 * Singleton player stat type for hitting the woodwork; getRank gives its label's string resource
 * id, and all PlayerHitWoodwork instances are equal with one constant hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerHitWoodwork extends PlayerStatType {

    public static final PlayerHitWoodwork instance = new PlayerHitWoodwork();

    @Override
    public Integer getRank() {
        return R.string.stat_hit_woodwork;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerHitWoodwork);
    }

    public int hashCode() {
        return 1639258168;
    }

    public String toString() {
        return "HitWoodwork";
    }
}
