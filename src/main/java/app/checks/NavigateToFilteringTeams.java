/*
 * Field-free external navigation effect toward the filtering screen for teams, used through
 * INSTANCE.
 */
package app.checks;

public final class NavigateToFilteringTeams extends ExternalNavigation {
    public static final NavigateToFilteringTeams INSTANCE = new NavigateToFilteringTeams();

    /**
     * Class-only equality: any instance matches INSTANCE, and none matches
     * NavigateToFilteringScreen.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToFilteringTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1539089526;
    }

    @Override
    public final String toString() {
        return "NavigateToFilteringScreen";
    }
}
