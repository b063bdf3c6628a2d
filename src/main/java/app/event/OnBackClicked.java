/*
 * Defines one shared back-click navigation action; equals accepts any OnBackClicked, and the fixed
 * hashCode and name keep all instances interchangeable.
 */
package app.event;

import app.checks.StatsHubNavigationAction;

public final class OnBackClicked extends StatsHubNavigationAction {
    public static final OnBackClicked INSTANCE = new OnBackClicked();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof OnBackClicked) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1922662806;
    }

    @Override
    public final String toString() {
        return "OnBackClicked";
    }
}
