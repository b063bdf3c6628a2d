/*
 * Defines the match centre table screen, keyed "match_centre_table". Through its base class it
 * reports the matches section, not the table section. All instances compare equal by type.
 */
package app.navigation3;

public final class GarreMexTable extends GarreMexBase {
    public static final GarreMexTable INSTANCE = new GarreMexTable("table");

    public GarreMexTable(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GarreMexTable)) {
                return false;
            }
            GarreMexTable garreMexTable = (GarreMexTable)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -940389709;
    }

    public final String toString() {
        return "Table";
    }
}
