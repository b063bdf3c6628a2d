/*
 * Defines the all-news screen, whose analytics key is "all_news" and whose page_category comes
 * from the home section. Equality depends only on the type, so any two instances compare equal and
 * share one fixed hash.
 */
package app.navigation3;

public final class AllNewsScreen extends ScreenBase {
    public static final AllNewsScreen INSTANCE = new AllNewsScreen("all_news", HomeSection.INSTANCE);

    public AllNewsScreen(String s, SectionBase section) {
        super(s, section);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AllNewsScreen)) {
                return false;
            }
            AllNewsScreen allNewsScreen = (AllNewsScreen)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -413957893;
    }

    public final String toString() {
        return "AllNews";
    }
}
