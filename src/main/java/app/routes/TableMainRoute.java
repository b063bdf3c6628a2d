/*
 * Route titled "table_main" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class TableMainRoute extends AbstractValueDecoder {

    public static final TableMainRoute instance;

    @Override
    public String getTitle() {
        return "table_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return 721209809;
    }

    /**
     * Every TableMainRoute is equal to every other one, consistent with the fixed hashCode, so a
     * fresh object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        TableMainRoute tableMainRoute = new TableMainRoute();
        instance = tableMainRoute;
    }

}
