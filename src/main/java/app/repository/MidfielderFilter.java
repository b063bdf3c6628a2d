/*
 * Singleton midfielder position filter: getRank returns the filter_option_midfielder resource id,
 * and code and name stay null from PositionFilter.
 */
package app.repository;

import com.drametor.spl.R;

public final class MidfielderFilter extends PositionFilter {
    public static final MidfielderFilter INSTANCE = new MidfielderFilter();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_midfielder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidfielderFilter)) {
            return false;
        }
        MidfielderFilter midfielderFilter = (MidfielderFilter) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash consistent with equals accepting any MidfielderFilter.
        return 1293755108;
    }

    @Override
    public final String toString() {
        return "Midfielder";
    }
}
