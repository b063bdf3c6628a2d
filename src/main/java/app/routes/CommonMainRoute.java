/*
 * Route titled "common_main" with no arguments, shared through a static instance that is created
 * when the class loads.
 */
package app.routes;

import app.decoder.AbstractValueDecoder;

public final class CommonMainRoute extends AbstractValueDecoder {

    public static final CommonMainRoute instance;

    @Override
    public String getTitle() {
        return "common_main";
    }

    public final String toString() {
        return "Main";
    }

    public final int hashCode() {
        return -2086280966;
    }

    /**
     * Every CommonMainRoute is equal to every other one, which is consistent with the fixed
     * hashCode, so a separately constructed object still equals instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonMainRoute)) {
            return false;
        }
        return true;
    }

    static {
        CommonMainRoute commonMainRoute = new CommonMainRoute();
        instance = commonMainRoute;
    }
}
