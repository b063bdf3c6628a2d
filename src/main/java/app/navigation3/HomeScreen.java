/*
 * Defines the home screen, whose analytics key is "home" and whose page_category comes from the
 * home section. Equality is by type alone, so every instance compares equal and shares one hash.
 */
package app.navigation3;

public final class HomeScreen extends ScreenBase {
    public static final HomeScreen INSTANCE = new HomeScreen("home", HomeSection.INSTANCE);

    public HomeScreen(String s, SectionBase section) {
        super(s, section);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeScreen)) {
                return false;
            }
            HomeScreen homeScreen = (HomeScreen)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1233859928;
    }

    public final String toString() {
        return "Home";
    }
}
