/*
 * Route titled "home_root" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class HomeRootRoute extends AbstractValueDecoder {

    public static final HomeRootRoute instance;

    @Override
    public String getTitle() {
        return "home_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return 1578493039;
    }

    /**
     * Every HomeRootRoute is equal to every other one, consistent with the fixed hashCode, so a
     * fresh object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        HomeRootRoute homeRootRoute = new HomeRootRoute();
        instance = homeRootRoute;
    }

}
