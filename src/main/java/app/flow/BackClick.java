/*
 * Stateless back-press event, kept as a single shared INSTANCE.
 */
package app.flow;

import app.update.state.Action;

public final class BackClick extends HomeEvent implements Action {
    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackClick)) {
            return false;
        }
        BackClick backClick = (BackClick) obj;
        // Any BackClick equals any other, so equality still holds if a second instance is ever
        // created.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since all BackClick objects are
        // equal.
        return 1669428502;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
