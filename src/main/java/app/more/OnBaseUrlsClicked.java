/*
 * Singleton action for a base-URLs click. Every OnBaseUrlsClicked instance equals every other and
 * shares one constant hash.
 */
package app.more;

import app.update.state.Action;

public final class OnBaseUrlsClicked extends NotificationPreferencesAction implements Action {
    public static final OnBaseUrlsClicked INSTANCE = new OnBaseUrlsClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnBaseUrlsClicked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -724226341;
    }

    @Override
    public final String toString() {
        return "OnBaseUrlsClicked";
    }
}
