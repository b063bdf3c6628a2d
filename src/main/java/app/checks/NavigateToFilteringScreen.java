/*
 * Singleton web navigation effect that opens the filtering screen, carrying no data of its own.
 */
package app.checks;

public final class NavigateToFilteringScreen extends WebNavigation {
    public static final NavigateToFilteringScreen INSTANCE = new NavigateToFilteringScreen();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToFilteringScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1396141766;
    }

    /**
     * NavigateToFilteringTeams prints this same text, so the label does not show which of the two
     * it is.
     */
    @Override
    public final String toString() {
        return "NavigateToFilteringScreen";
    }
}
