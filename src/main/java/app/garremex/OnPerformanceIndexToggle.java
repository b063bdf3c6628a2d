/*
 * Field-less singleton action: equals treats any instance of this type as equal and hashCode
 * returns a constant, which keeps the two consistent.
 */
package app.garremex;

import app.update.state.Action;

public final class OnPerformanceIndexToggle extends GarreMexAction implements Action {

    public static final OnPerformanceIndexToggle INSTANCE = new OnPerformanceIndexToggle();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OnPerformanceIndexToggle;
    }

    @Override
    public final int hashCode() {
        return 1899451000;
    }

    @Override
    public final String toString() {
        return "OnPerformanceIndexToggle";
    }
}
