/*
 * Singleton defender position filter: getRank yields the filter_option_defender resource id, and
 * PositionFilter fixes getCode and getName to null.
 */
package app.repository;

import com.drametor.spl.R;

public final class DefenderFilter extends PositionFilter {
    public static final DefenderFilter INSTANCE = new DefenderFilter();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_defender);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, this test admits only DefenderFilter objects, and every one
        // of them equals INSTANCE.
        if (!(other instanceof DefenderFilter)) {
            return false;
        }
        DefenderFilter defenderFilter = (DefenderFilter) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1810207272;
    }

    @Override
    public final String toString() {
        return "Defender";
    }
}
