/*
 * Singleton player stat type for own goals; getRank gives its label's string resource id, and all
 * PlayerOwnGoals instances are equal and share one constant hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerOwnGoals extends PlayerStatType {

    public static final PlayerOwnGoals instance = new PlayerOwnGoals();

    @Override
    public Integer getRank() {
        return R.string.stat_own_goals;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerOwnGoals);
    }

    public int hashCode() {
        return -264875789;
    }

    public String toString() {
        return "OwnGoals";
    }
}
