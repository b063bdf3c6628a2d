/*
 * Defines the league table summary screen, whose suffix "summary" makes the key
 * "league_table_summary" with page_category "table". Any two instances compare equal by type and
 * share one constant hash.
 */
package app.navigation3;

public final class LeagueTableSummary extends LeagueTableBase {
    public static final LeagueTableSummary INSTANCE = new LeagueTableSummary("summary");

    public LeagueTableSummary(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LeagueTableSummary)) {
                return false;
            }
            LeagueTableSummary leagueTableSummary = (LeagueTableSummary)obj;
        }
        return true;
    }

    public final int hashCode() {
        return 1454158314;
    }

    public final String toString() {
        return "Summary";
    }
}
