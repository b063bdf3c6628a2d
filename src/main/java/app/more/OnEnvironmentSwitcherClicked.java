/*
 * Singleton action for opening the environment switcher. Like OnEnvironmentDialogDismissed, it
 * does not itself implement Action, unlike OnAboutClicked.
 */
package app.more;

public final class OnEnvironmentSwitcherClicked extends NotificationPreferencesAction {
    public static final OnEnvironmentSwitcherClicked INSTANCE = new OnEnvironmentSwitcherClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnEnvironmentSwitcherClicked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2013508618;
    }

    @Override
    public final String toString() {
        return "OnEnvironmentSwitcherClicked";
    }
}
