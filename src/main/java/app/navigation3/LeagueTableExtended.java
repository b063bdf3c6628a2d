/*
 * Defines the extended league table screen, whose suffix "extended" makes the key
 * "league_table_extended" with page_category "table". Equality checks only the type, so all
 * instances compare equal and share the fixed hash.
 */
package app.navigation3;

public final class LeagueTableExtended extends LeagueTableBase {
    public static final LeagueTableExtended INSTANCE = new LeagueTableExtended("extended");

    public LeagueTableExtended(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LeagueTableExtended)) {
                return false;
            }
            LeagueTableExtended leagueTableExtended = (LeagueTableExtended)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 2060626805;
    }

    public final String toString() {
        return "Extended";
    }
}
