/*
 * Keys league table screens under table: "form" gives league_table_form, and null gives
 * league_table.
 */
package app.navigation3;

public abstract class LeagueTableBase extends ScreenBase {
    public LeagueTableBase(String s) {
        super("league_table" + (s == null ? "" : "_" + s), TableSection.INSTANCE);
    }
}
