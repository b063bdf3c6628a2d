/*
 * A stateless action, shared through INSTANCE, that is also an Action. Any two Refresh objects are
 * equal and share one fixed hash, so the class works like a singleton.
 */
package app.table;

import app.update.state.Action;

public final class Refresh extends TableAction implements Action {
    public static final Refresh INSTANCE = new Refresh();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1838627637;
    }

    @Override
    public String toString() {
        return "Refresh";
    }
}
