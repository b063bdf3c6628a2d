/*
 * Names the fantasy section, whose display name "fantasy" is sent as page_category for its
 * screens. All instances are equal by type and return one fixed hash.
 */
package app.navigation3;

public final class FantasySection extends SectionBase {
    public static final FantasySection INSTANCE = new FantasySection("fantasy");

    public FantasySection(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FantasySection)) {
                return false;
            }
            FantasySection fantasySection = (FantasySection)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1817447519;
    }

    public final String toString() {
        return "Fantasy";
    }
}
