/*
 * Refresh request for player statistics, a field-free singleton.
 */
package app.checks;

/**
 * Extends PlayersAction but, unlike the click events, does not implement Action.
 */
public final class RefreshStats extends PlayersAction {
    public static final RefreshStats INSTANCE = new RefreshStats();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1547926864;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
