/*
 * Names the league table section, whose display name "table" is the page_category of every league
 * table screen. Equality is by type with one fixed hash, so all instances count as the same
 * section.
 */
package app.navigation3;

public final class TableSection extends SectionBase {
    /**
     * page_category "table" for league table screens; GarreMexTable uses the matches section
     * instead.
     */
    public static final TableSection INSTANCE = new TableSection("table");

    public TableSection(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableSection)) {
                return false;
            }
            TableSection tableSection = (TableSection)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 935478087;
    }

    public final String toString() {
        return "Table";
    }
}
