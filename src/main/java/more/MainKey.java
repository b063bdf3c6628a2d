/*
 * Stateless UiHelpers subclass whose identity is its type alone; route() and toString() return
 * fixed strings, and instance is the shared copy.
 */
package more;

import app.ui.buttons.UiHelpers;

public final class MainKey extends UiHelpers {

    public static final MainKey instance = new MainKey();

    /**
     * Every MainKey equals every other, which the constant hashCode below matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1178548073;
    }

    @Override
    public final String route() {
        return "more_main";
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
