/*
 * Stateless MatchAction and Action exposed as a shared instance; equality is by type alone, so
 * every Refresh equals every other and hashes to the same constant.
 */
package app.matches;

import app.update.state.Action;

public final class Refresh extends MatchAction implements Action {
    public static final Refresh instance = new Refresh();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Refresh;
    }

    public final int hashCode() {
        return -2054749505;
    }

    public final String toString() {
        return "Refresh";
    }
}
