/*
 * Stateless list event for the more button, kept as a single shared INSTANCE.
 */
package app.flow;

import app.update.state.Action;

public final class MoreClick extends ListEvent implements Action {
    public static final MoreClick INSTANCE = new MoreClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreClick)) {
            return false;
        }
        MoreClick moreClick = (MoreClick) obj;
        // Any MoreClick equals any other, and the fixed hash below keeps hashCode consistent with
        // that.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2084822245;
    }

    @Override
    public final String toString() {
        return "MoreClick";
    }
}
