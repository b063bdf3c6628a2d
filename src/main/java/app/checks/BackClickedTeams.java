/*
 * Back-click event delivered as a StatsAction, with one shared INSTANCE and no fields.
 */
package app.checks;

import app.update.state.Action;

public final class BackClickedTeams extends StatsAction implements Action {
    public static final BackClickedTeams INSTANCE = new BackClickedTeams();

    /**
     * Equality depends on class alone, so every instance equals INSTANCE and hashes to the
     * constant below.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackClickedTeams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1065890055;
    }

    @Override
    public final String toString() {
        return "BackClicked";
    }
}
