/*
 * Route titled "match_centre_root" with no arguments, shared through a static instance that is
 * created when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class GarreMexRootRoute extends AbstractValueDecoder {

    public static final GarreMexRootRoute instance;

    @Override
    public String getTitle() {
        return "match_centre_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return 271945032;
    }

    /**
     * Every GarreMexRootRoute is equal to every other one, which agrees with the constant
     * hashCode. toString gives the generic "Root".
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarreMexRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        GarreMexRootRoute garreMexRootRoute = new GarreMexRootRoute();
        instance = garreMexRootRoute;
    }

}
