/*
 * Names the matches section, whose display name "matches" is sent as page_category for the matches
 * screen and every match centre screen. Instances are equal by type and share one hash.
 */
package app.navigation3;

public final class MatchesSection extends SectionBase {
    public static final MatchesSection INSTANCE = new MatchesSection("matches");

    public MatchesSection(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MatchesSection)) {
                return false;
            }
            MatchesSection matchesSection = (MatchesSection)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -554920340;
    }

    public final String toString() {
        return "Matches";
    }
}
