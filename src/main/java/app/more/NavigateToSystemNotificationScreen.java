/*
 * Singleton navigation event. Every NavigateToSystemNotificationScreen instance equals every
 * other, and hashCode returns a fixed constant to match.
 */
package app.more;

public final class NavigateToSystemNotificationScreen extends NavigationEvent {
    public static final NavigateToSystemNotificationScreen INSTANCE = new NavigateToSystemNotificationScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NavigateToSystemNotificationScreen) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 751388749;
    }

    @Override
    public final String toString() {
        return "NavigateToSystemNotificationScreen";
    }
}
