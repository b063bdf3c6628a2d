/*
 * Singleton forward position filter: getRank yields the filter_option_forward resource id, and
 * PositionFilter keeps code and name null.
 */
package app.repository;

import com.drametor.spl.R;

public final class ForwardFilter extends PositionFilter {
    public static final ForwardFilter INSTANCE = new ForwardFilter();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.filter_option_forward);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardFilter)) {
            return false;
        }
        ForwardFilter forwardFilter = (ForwardFilter) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating any ForwardFilter as equal.
        return 745825760;
    }

    @Override
    public final String toString() {
        return "Forward";
    }
}
