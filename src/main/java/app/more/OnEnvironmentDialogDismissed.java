/*
 * Singleton action for dismissing the environment dialog. It declares no Action interface of its
 * own, only its NotificationPreferencesAction supertype.
 */
package app.more;

public final class OnEnvironmentDialogDismissed extends NotificationPreferencesAction {
    public static final OnEnvironmentDialogDismissed INSTANCE = new OnEnvironmentDialogDismissed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnEnvironmentDialogDismissed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1476098629;
    }

    @Override
    public final String toString() {
        return "OnEnvironmentDialogDismissed";
    }
}
