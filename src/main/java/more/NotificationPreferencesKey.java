/*
 * Stateless UiHelpers subclass whose identity is its type alone, carrying a fixed route and a
 * fixed display name; instance is the shared copy.
 */
package more;

import app.ui.buttons.UiHelpers;

public final class NotificationPreferencesKey extends UiHelpers {

    public static final NotificationPreferencesKey instance = new NotificationPreferencesKey();

    /**
     * Type-only equality: any NotificationPreferencesKey equals any other, consistent with the
     * constant hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPreferencesKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1381413231;
    }

    @Override
    public final String route() {
        return "more_notification_preferences";
    }

    /**
     * Returns a short name without the more_ prefix that route() uses.
     */
    @Override
    public final String toString() {
        return "NotificationPreferences";
    }
}
