/*
 * Route titled "matches_root" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class MatchesRootRoute extends AbstractValueDecoder {

    public static final MatchesRootRoute instance;

    @Override
    public String getTitle() {
        return "matches_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return -1766341899;
    }

    /**
     * Equality depends only on the class, which agrees with the constant hashCode. The "Root" text
     * from toString is shared with other root routes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        MatchesRootRoute matchesRootRoute = new MatchesRootRoute();
        instance = matchesRootRoute;
    }

}
