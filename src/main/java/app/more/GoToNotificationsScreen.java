/*
 * Singleton navigation request. Any two GoToNotificationsScreen instances are equal, and hashCode
 * returns a fixed constant to match.
 */
package app.more;

public final class GoToNotificationsScreen extends NavigationRequest {
    public static final GoToNotificationsScreen INSTANCE = new GoToNotificationsScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToNotificationsScreen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 283758836;
    }

    @Override
    public final String toString() {
        return "GoToNotificationsScreen";
    }
}
