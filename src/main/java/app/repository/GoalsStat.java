/*
 * Singleton TeamStatFilter option whose getRank returns the stat_goals resource id; equality and
 * hashing go by class alone.
 */
package app.repository;

import com.drametor.spl.R;

public final class GoalsStat extends TeamStatFilter {
    public static final GoalsStat INSTANCE = new GoalsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_goals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalsStat)) {
            return false;
        }
        GoalsStat goalsStat = (GoalsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2025426237;
    }

    @Override
    public final String toString() {
        // Fixed label, independent of the resource id that getRank returns.
        return "Goals";
    }
}
