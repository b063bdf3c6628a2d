/*
 * Singleton back-click action. Every BackClick instance equals every other, and hashCode returns
 * one fixed constant so equal instances hash alike.
 */
package app.more;

import app.update.state.Action;

public final class BackClick extends NotificationPreferencesAction implements Action {
    public static final BackClick INSTANCE = new BackClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackClick) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1577077623;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
