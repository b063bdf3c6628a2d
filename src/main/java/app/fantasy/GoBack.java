/*
 * Singleton FantasyCommand with no data: all GoBack objects are equal, share one constant hash and
 * print as "GoBack".
 */
package app.fantasy;

public final class GoBack extends FantasyCommand {
    public static final GoBack instance = new GoBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoBack)) {
            return false;
        }
        GoBack goBack = (GoBack) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals because every instance is equal.
        return -2127901270;
    }

    @Override
    public final String toString() {
        return "GoBack";
    }
}
