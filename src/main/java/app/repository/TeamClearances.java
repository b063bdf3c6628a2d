/*
 * Singleton team stat filter for total clearances, sharing PlayerClearances' label resource; every
 * TeamClearances instance is equal and hashes to one constant.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamClearances extends TeamStatFilter {

    public static final TeamClearances instance = new TeamClearances();

    @Override
    public Integer getRank() {
        return R.string.stat_total_clearance;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamClearances);
    }

    public int hashCode() {
        return -1187744332;
    }

    public String toString() {
        return "Clearances";
    }
}
