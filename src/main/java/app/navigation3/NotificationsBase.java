/*
 * Nests notification screens in the more menu: "clubs" yields more_menu_notifications_clubs.
 */
package app.navigation3;

public abstract class NotificationsBase extends MoreMenuBase {
    public NotificationsBase(String s) {
        super("notifications" + (s == null ? "" : "_" + s));
    }
}
