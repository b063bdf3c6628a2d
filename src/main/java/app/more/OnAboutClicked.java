/*
 * Singleton action for an about click. All OnAboutClicked instances are equal, and hashCode
 * returns a single fixed constant.
 */
package app.more;

import app.update.state.Action;

public final class OnAboutClicked extends NotificationPreferencesAction implements Action {
    public static final OnAboutClicked INSTANCE = new OnAboutClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnAboutClicked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1062798513;
    }

    @Override
    public final String toString() {
        return "OnAboutClicked";
    }
}
