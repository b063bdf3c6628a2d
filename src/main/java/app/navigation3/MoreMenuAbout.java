/*
 * Defines the about screen in the more menu, whose suffix "about" makes the key "more_menu_about"
 * under the menu section. Equality is by type only, matching the fixed hash.
 */
package app.navigation3;

public final class MoreMenuAbout extends MoreMenuBase {
    public static final MoreMenuAbout INSTANCE = new MoreMenuAbout("about");

    public MoreMenuAbout(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuAbout)) {
                return false;
            }
            MoreMenuAbout moreMenuAbout = (MoreMenuAbout)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1554027943;
    }

    public final String toString() {
        return "About";
    }
}
