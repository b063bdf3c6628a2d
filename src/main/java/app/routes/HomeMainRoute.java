/*
 * Route titled "home_main" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class HomeMainRoute extends AbstractValueDecoder {

    public static final HomeMainRoute instance;

    @Override
    public String getTitle() {
        return "home_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return 1578330438;
    }

    /**
     * Every HomeMainRoute is equal to every other one, consistent with the fixed hashCode, so a
     * fresh object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        HomeMainRoute homeMainRoute = new HomeMainRoute();
        instance = homeMainRoute;
    }

}
