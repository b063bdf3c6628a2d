/*
 * Defines the club notifications screen. Its suffix "clubs" passes through both base classes to
 * give the key "more_menu_notifications_clubs" under the menu section. Instances compare equal by
 * type with one fixed hash.
 */
package app.navigation3;

public final class NotificationsClubs extends NotificationsBase {
    public static final NotificationsClubs INSTANCE = new NotificationsClubs("clubs");

    public NotificationsClubs(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NotificationsClubs)) {
                return false;
            }
            NotificationsClubs notificationsClubs = (NotificationsClubs)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1894161361;
    }

    public final String toString() {
        return "Clubs";
    }
}
