/*
 * Singleton TeamStatFilter option for own goals whose getRank returns the stat_own_goals resource
 * id.
 */
package app.repository;

import com.drametor.spl.R;

public final class OwnGoalsStat extends TeamStatFilter {
    public static final OwnGoalsStat INSTANCE = new OwnGoalsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_own_goals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnGoalsStat)) {
            return false;
        }
        OwnGoalsStat ownGoalsStat = (OwnGoalsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by every OwnGoalsStat, agreeing with equals.
        return 428176887;
    }

    @Override
    public final String toString() {
        return "OwnGoals";
    }
}
