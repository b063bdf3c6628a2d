/*
 * Teams-side refresh request with one shared INSTANCE.
 */
package app.checks;

/**
 * Is a TeamsAction without also implementing Action, and prints Refresh just like RefreshStats.
 */
public final class RefreshTeams extends TeamsAction {
    public static final RefreshTeams INSTANCE = new RefreshTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -627561236;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
