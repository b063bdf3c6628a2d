/*
 * Names the menu section, whose analytics value is its display name "menu"; the "More" from
 * toString is only the printed form. All instances are equal by type.
 */
package app.navigation3;

public final class MenuSection extends SectionBase {
    public static final MenuSection INSTANCE = new MenuSection("menu");

    public MenuSection(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MenuSection)) {
                return false;
            }
            MenuSection menuSection = (MenuSection)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 861266108;
    }

    public final String toString() {
        return "More";
    }
}
