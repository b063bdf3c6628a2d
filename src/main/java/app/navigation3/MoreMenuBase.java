/*
 * Keys more-menu screens under menu: "about" gives more_menu_about, and null gives more_menu.
 */
package app.navigation3;

public abstract class MoreMenuBase extends ScreenBase {
    public MoreMenuBase(String s) {
        super("more_menu" + (s == null ? "" : "_" + s), MenuSection.INSTANCE);
    }
}
