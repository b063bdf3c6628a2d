/*
 * Singleton action with no fields; equals accepts any instance of the type and hashCode is a fixed
 * constant, so every instance compares and hashes the same.
 */
package app.garremex;

import app.update.state.Action;

public final class OnFantasyToggleClick extends GarreMexAction implements Action {

    public static final OnFantasyToggleClick INSTANCE = new OnFantasyToggleClick();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OnFantasyToggleClick;
    }

    @Override
    public final int hashCode() {
        return 1391362704;
    }

    @Override
    public final String toString() {
        return "OnFantasyToggleClick";
    }
}
