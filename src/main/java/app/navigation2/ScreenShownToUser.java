/*
 * Stateless ScreenEvent with a shared INSTANCE; every ScreenShownToUser equals every other, and
 * toString returns the class name.
 */
package app.navigation2;

public final class ScreenShownToUser extends ScreenEvent {
    public static final ScreenShownToUser INSTANCE = new ScreenShownToUser();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenShownToUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash suits this equals, since all instances compare equal and must therefore
        // share one hash.
        return 1059077974;
    }

    @Override
    public final String toString() {
        return "ScreenShownToUser";
    }
}
