/*
 * Route titled "matches_main" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class MatchesMainRoute extends AbstractValueDecoder {

    public static final MatchesMainRoute instance;

    @Override
    public String getTitle() {
        return "matches_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return -1766504500;
    }

    /**
     * Equality depends only on the class, which agrees with the constant hashCode. The "Main" text
     * from toString is shared with other main routes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        MatchesMainRoute matchesMainRoute = new MatchesMainRoute();
        instance = matchesMainRoute;
    }

}
