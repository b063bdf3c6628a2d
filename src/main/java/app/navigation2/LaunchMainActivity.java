/*
 * Stateless LaunchEvent with a shared INSTANCE; every LaunchMainActivity equals every other, and
 * toString returns the class name.
 */
package app.navigation2;

public final class LaunchMainActivity extends LaunchEvent {
    public static final LaunchMainActivity INSTANCE = new LaunchMainActivity();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchMainActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash suits this equals, since all instances compare equal and must therefore
        // share one hash.
        return 2026780501;
    }

    @Override
    public final String toString() {
        return "LaunchMainActivity";
    }
}
