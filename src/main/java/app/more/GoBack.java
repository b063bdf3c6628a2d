/*
 * Singleton navigation event. Every GoBack instance equals every other and shares one fixed hash.
 */
package app.more;

public final class GoBack extends NavigationEvent {
    public static final GoBack INSTANCE = new GoBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoBack) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 228904714;
    }

    @Override
    public final String toString() {
        return "GoBack";
    }
}
