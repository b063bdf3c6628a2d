/*
 * Defines the fantasy home screen, whose analytics key is "fantasy_home" and whose page_category
 * comes from the fantasy section. Equality depends only on type, so every instance compares equal
 * and shares one fixed hash.
 */
package app.navigation3;

public final class FantasyHomeScreen extends ScreenBase {
    public static final FantasyHomeScreen INSTANCE = new FantasyHomeScreen("fantasy_home", FantasySection.INSTANCE);

    public FantasyHomeScreen(String s, SectionBase section) {
        super(s, section);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FantasyHomeScreen)) {
                return false;
            }
            FantasyHomeScreen fantasyHomeScreen = (FantasyHomeScreen)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -583352307;
    }

    public final String toString() {
        return "Fantasy";
    }
}
