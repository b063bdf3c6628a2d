/*
 * Data-free action that is also typed as Action; equals accepts any Refresh and hashCode is
 * constant, so every instance behaves as INSTANCE.
 */
package app.garremex;

import app.update.state.Action;

public final class Refresh extends GarreMexAction implements Action {
    public static final Refresh INSTANCE = new Refresh();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Refresh) && true;
    }

    public int hashCode() {
        return -1454185672;
    }

    public String toString() {
        return "Refresh";
    }
}
