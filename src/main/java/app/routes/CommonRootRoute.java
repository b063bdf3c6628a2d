/*
 * Route titled "common_root" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class CommonRootRoute extends AbstractValueDecoder {

    public static final CommonRootRoute instance;

    @Override
    public String getTitle() {
        return "common_root";
    }

    public final String toString() {
        return "Root";
    }

    public final int hashCode() {
        return -2086118365;
    }

    /**
     * Any CommonRootRoute equals any other, which is consistent with the fixed hashCode. toString
     * gives "Root", the same text other root routes print.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonRootRoute)) {
            return false;
        }
        return true;
    }

    static {
        CommonRootRoute commonRootRoute = new CommonRootRoute();
        instance = commonRootRoute;
    }

}
