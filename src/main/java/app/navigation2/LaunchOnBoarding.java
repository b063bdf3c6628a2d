/*
 * Stateless LaunchEvent with a shared INSTANCE; every LaunchOnBoarding equals every other, and
 * toString returns the class name.
 */
package app.navigation2;

public final class LaunchOnBoarding extends LaunchEvent {
    public static final LaunchOnBoarding INSTANCE = new LaunchOnBoarding();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchOnBoarding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash suits this equals, since all instances compare equal and must therefore
        // share one hash.
        return 837694696;
    }

    @Override
    public final String toString() {
        return "LaunchOnBoarding";
    }
}
