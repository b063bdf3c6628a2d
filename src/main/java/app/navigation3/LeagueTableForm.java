/*
 * Defines the league table form screen, whose suffix "form" makes the key "league_table_form"
 * under the table section. Every instance compares equal by type, which is consistent with the
 * constant hash.
 */
package app.navigation3;

public final class LeagueTableForm extends LeagueTableBase {
    public static final LeagueTableForm INSTANCE = new LeagueTableForm("form");

    public LeagueTableForm(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LeagueTableForm)) {
                return false;
            }
            LeagueTableForm leagueTableForm = (LeagueTableForm)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1468282624;
    }

    public final String toString() {
        return "Form";
    }
}
