/*
 * Singleton player stat type for goals, also FilterDefaults' player default; getRank gives its
 * label's string resource id, and all instances compare equal.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerGoals extends PlayerStatType {

    public static final PlayerGoals instance = new PlayerGoals();

    @Override
    public Integer getRank() {
        return R.string.stat_goals;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerGoals);
    }

    public int hashCode() {
        return -1366304441;
    }

    public String toString() {
        return "Goals";
    }
}
