/*
 * Route titled "fantasy_main" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class FantasyMainRoute extends AbstractValueDecoder {

    public static final FantasyMainRoute instance;

    @Override
    public String getTitle() {
        return "fantasy_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return -419424711;
    }

    /**
     * Equality depends only on the class, so it agrees with the constant hashCode. The "Main" text
     * from toString is shared with other main routes and does not identify this one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FantasyMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        FantasyMainRoute fantasyMainRoute = new FantasyMainRoute();
        instance = fantasyMainRoute;
    }

}
