/*
 * Singleton player stat type for clearances off the line; getRank yields its label's string
 * resource id, while equals treats any PlayerClearancesOffLine as equal and hashCode returns one
 * constant.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerClearancesOffLine extends PlayerStatType {

    public static final PlayerClearancesOffLine instance = new PlayerClearancesOffLine();

    @Override
    public Integer getRank() {
        return R.string.stat_clearance_off_line;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerClearancesOffLine);
    }

    public int hashCode() {
        return -252882381;
    }

    public String toString() {
        return "ClearancesOffLine";
    }
}
