/*
 * Singleton team stat filter for clearances off the line; getRank gives its label's string
 * resource id, and all TeamClearancesOffLine instances are equal with one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamClearancesOffLine extends TeamStatFilter {

    public static final TeamClearancesOffLine instance = new TeamClearancesOffLine();

    @Override
    public Integer getRank() {
        return R.string.stat_clearance_off_line;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamClearancesOffLine);
    }

    public int hashCode() {
        return 1056805295;
    }

    public String toString() {
        return "ClearancesOffLine";
    }
}
