package app.navigation3;

/**
 * Prefixes "league_table" in the table section: "form" gives "league_table_form".
 */
public abstract class LeagueTableBase extends ScreenBase {
    public LeagueTableBase(String s) {
        String s1 = s == null ? "" : "_" + s;
        super("league_table" + s1, TableSection.INSTANCE);
    }
}
