/*
 * Route titled "table_root" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class TableRootRoute extends AbstractValueDecoder {

    public static final TableRootRoute instance;

    @Override
    public String getTitle() {
        return "table_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return 721372410;
    }

    /**
     * Every TableRootRoute is equal to every other one, consistent with the fixed hashCode, so a
     * fresh object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        TableRootRoute tableRootRoute = new TableRootRoute();
        instance = tableRootRoute;
    }
}
