/*
 * Defines the main more-menu screen, whose null suffix leaves the bare key "more_menu" under the
 * menu section. Every instance compares equal by type, which is consistent with the constant hash.
 */
package app.navigation3;

public final class MoreMenuMain extends MoreMenuBase {
    public static final MoreMenuMain INSTANCE = new MoreMenuMain(null);

    public MoreMenuMain(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuMain)) {
                return false;
            }
            MoreMenuMain moreMenuMain = (MoreMenuMain)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 365868397;
    }

    public final String toString() {
        return "Main";
    }
}
