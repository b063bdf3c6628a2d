/*
 * Players-side load-more click, a singleton event with no fields.
 */
package app.checks;

import app.update.state.Action;

public final class OnLoadMoreClickedStats extends PlayersAction implements Action {
    public static final OnLoadMoreClickedStats INSTANCE = new OnLoadMoreClickedStats();

    /**
     * Matches every OnLoadMoreClickedStats but never OnLoadMoreClickedTeams, which prints the same
     * OnLoadMoreClicked label.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnLoadMoreClickedStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2112510974;
    }

    @Override
    public final String toString() {
        return "OnLoadMoreClicked";
    }
}
