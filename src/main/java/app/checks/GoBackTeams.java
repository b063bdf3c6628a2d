/*
 * Go-back effect for the teams flow, a member-free singleton under TeamNavigation.
 */
package app.checks;

public final class GoBackTeams extends TeamNavigation {
    public static final GoBackTeams INSTANCE = new GoBackTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoBackTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1255956081;
    }

    /**
     * The label is shared with the other go-back effects in this package, so the printed form does
     * not show the flow.
     */
    @Override
    public final String toString() {
        return "GoBack";
    }
}
