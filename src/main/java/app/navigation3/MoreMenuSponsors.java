/*
 * Defines the sponsors screen in the more menu, whose suffix "sponsors" makes the key
 * "more_menu_sponsors" under the menu section. All instances compare equal by type, which is
 * consistent with one fixed hash.
 */
package app.navigation3;

public final class MoreMenuSponsors extends MoreMenuBase {
    public static final MoreMenuSponsors INSTANCE = new MoreMenuSponsors("sponsors");

    public MoreMenuSponsors(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuSponsors)) {
                return false;
            }
            MoreMenuSponsors moreMenuSponsors = (MoreMenuSponsors)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 245614157;
    }

    public final String toString() {
        return "Sponsors";
    }
}
