/*
 * Defines the regulations screen in the more menu, whose suffix "regulations" makes the key
 * "more_menu_regulations" with page_category "menu". Equality depends only on type, so every
 * instance shares the constant hash.
 */
package app.navigation3;

public final class MoreMenuRegulations extends MoreMenuBase {
    public static final MoreMenuRegulations INSTANCE = new MoreMenuRegulations("regulations");

    public MoreMenuRegulations(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuRegulations)) {
                return false;
            }
            MoreMenuRegulations moreMenuRegulations = (MoreMenuRegulations)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 998475733;
    }

    public final String toString() {
        return "Regulations";
    }
}
