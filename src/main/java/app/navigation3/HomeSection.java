/*
 * Names the home section, whose display name "home" is sent as page_category for the home,
 * all-news and news-article screens. Instances are equal by type with one fixed hash.
 */
package app.navigation3;

public final class HomeSection extends SectionBase {
    public static final HomeSection INSTANCE = new HomeSection("home");

    public HomeSection(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeSection)) {
                return false;
            }
            HomeSection homeSection = (HomeSection)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 861116998;
    }

    public final String toString() {
        return "Home";
    }
}
