/*
 * Singleton goalkeeper position filter whose getRank returns the filter_option_goalkeeper resource
 * id; PositionFilter fixes code and name to null.
 */
package app.repository;

import com.drametor.spl.R;

public final class GoalkeeperFilter extends PositionFilter {
    public static final GoalkeeperFilter INSTANCE = new GoalkeeperFilter();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_goalkeeper);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The final class makes this an exact-class check, so only GoalkeeperFilter objects match.
        if (!(other instanceof GoalkeeperFilter)) {
            return false;
        }
        GoalkeeperFilter goalkeeperFilter = (GoalkeeperFilter) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 371696330;
    }

    @Override
    public final String toString() {
        return "Goalkeeper";
    }
}
