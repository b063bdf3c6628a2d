/*
 * Stateless share button event, kept as a single shared INSTANCE.
 */
package app.flow;

import app.update.state.Action;

public final class ShareClick extends HomeEvent implements Action {
    public static final ShareClick INSTANCE = new ShareClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareClick)) {
            return false;
        }
        ShareClick shareClick = (ShareClick) obj;
        // Any ShareClick equals any other, and the fixed hash below keeps hashCode consistent with
        // that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 767193940;
    }

    @Override
    public final String toString() {
        return "ShareClick";
    }
}
