/*
 * Go-back navigation effect for the filters flow, a field-free singleton under FiltersNavigation.
 */
package app.checks;

public final class GoBackFilters extends FiltersNavigation {
    public static final GoBackFilters INSTANCE = new GoBackFilters();

    /**
     * Matches any GoBackFilters instance but never a GoBackNavigation or GoBackTeams, even though
     * all three print GoBack.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoBackFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1761810957;
    }

    @Override
    public final String toString() {
        return "GoBack";
    }
}
