/*
 * Defines the matches screen, whose analytics key is "matches" and whose section is the one that
 * also holds every match centre screen. Equality is by type alone, consistent with its fixed hash.
 */
package app.navigation3;

public final class MatchesScreen extends ScreenBase {
    public static final MatchesScreen INSTANCE = new MatchesScreen("matches", MatchesSection.INSTANCE);

    public MatchesScreen(String s, SectionBase section) {
        super(s, section);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MatchesScreen)) {
                return false;
            }
            MatchesScreen matchesScreen = (MatchesScreen)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1339247130;
    }

    public final String toString() {
        return "Matches";
    }
}
