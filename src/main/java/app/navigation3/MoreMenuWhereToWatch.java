/*
 * Defines the where-to-watch screen in the more menu, whose suffix "where_to_watch" makes the key
 * "more_menu_where_to_watch" with page_category "menu". Every instance compares equal by type and
 * shares one fixed hash.
 */
package app.navigation3;

public final class MoreMenuWhereToWatch extends MoreMenuBase {
    public static final MoreMenuWhereToWatch INSTANCE = new MoreMenuWhereToWatch("where_to_watch");

    public MoreMenuWhereToWatch(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuWhereToWatch)) {
                return false;
            }
            MoreMenuWhereToWatch moreMenuWhereToWatch = (MoreMenuWhereToWatch)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -464637983;
    }

    public final String toString() {
        return "WhereToWatch";
    }
}
