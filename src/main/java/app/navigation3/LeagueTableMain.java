/*
 * Defines the main league table screen, whose null suffix leaves the bare key "league_table" under
 * the table section. Equality depends only on type, which matches its fixed hash.
 */
package app.navigation3;

public final class LeagueTableMain extends LeagueTableBase {
    public static final LeagueTableMain INSTANCE = new LeagueTableMain(null);

    public LeagueTableMain(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LeagueTableMain)) {
                return false;
            }
            LeagueTableMain leagueTableMain = (LeagueTableMain)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1468087819;
    }

    public final String toString() {
        return "Main";
    }
}
