/*
 * Route titled "fantasy_root" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class FantasyRootRoute extends AbstractValueDecoder {

    public static final FantasyRootRoute instance;

    @Override
    public String getTitle() {
        return "fantasy_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return -419262110;
    }

    /**
     * Every FantasyRootRoute is equal to every other one, consistent with the fixed hashCode, so a
     * newly built object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        FantasyRootRoute fantasyRootRoute = new FantasyRootRoute();
        instance = fantasyRootRoute;
    }
}
