/*
 * Singleton position filter for all positions: getRank yields its string resource id, while
 * PositionFilter keeps getCode and getName null.
 */
package app.repository;

import com.drametor.spl.R;

public final class AllPositionsFilter extends PositionFilter {
    public static final AllPositionsFilter INSTANCE = new AllPositionsFilter();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_all_positions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllPositionsFilter)) {
            return false;
        }
        AllPositionsFilter allPositionsFilter = (AllPositionsFilter) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matching equals, which accepts any AllPositionsFilter regardless of
        // identity.
        return 281501070;
    }

    @Override
    public final String toString() {
        // Fixed label, independent of the resource id returned by getRank.
        return "AllPositions";
    }
}
