/*
 * Field-free go-back effect under NavigationCommand, emitted through the shared INSTANCE.
 */
package app.checks;

public final class GoBackNavigation extends NavigationCommand {
    public static final GoBackNavigation INSTANCE = new GoBackNavigation();

    /**
     * Equality is by class alone, so the constant hash keeps all equal instances in the same hash
     * bucket.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoBackNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1158032799;
    }

    @Override
    public final String toString() {
        return "GoBack";
    }
}
