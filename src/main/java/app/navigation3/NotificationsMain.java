/*
 * Defines the main notifications screen. Its null suffix gives "notifications", and the more-menu
 * prefix turns that into the key "more_menu_notifications" in the menu section. Equality is by
 * type alone, matching the constant hash.
 */
package app.navigation3;

public final class NotificationsMain extends NotificationsBase {
    public static final NotificationsMain INSTANCE = new NotificationsMain(null);

    public NotificationsMain(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotificationsMain)) {
                return false;
            }
            NotificationsMain notificationsMain = (NotificationsMain)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1030646329;
    }

    public final String toString() {
        return "Main";
    }
}
