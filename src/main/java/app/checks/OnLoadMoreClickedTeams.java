/*
 * Teams-side load-more click, one shared INSTANCE under TeamsAction.
 */
package app.checks;

import app.update.state.Action;

public final class OnLoadMoreClickedTeams extends TeamsAction implements Action {
    public static final OnLoadMoreClickedTeams INSTANCE = new OnLoadMoreClickedTeams();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnLoadMoreClickedTeams)) {
            return false;
        }
        return true;
    }

    /**
     * The constant hash keeps hashing in step with the class-only equality above, since all
     * instances are equal.
     */
    @Override
    public final int hashCode() {
        return -411126978;
    }

    @Override
    public final String toString() {
        return "OnLoadMoreClicked";
    }
}
