/*
 * Singleton team stat filter for fouls; getRank gives its label's string resource id, and every
 * TeamFouls instance is equal and hashes alike.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamFouls extends TeamStatFilter {

    public static final TeamFouls instance = new TeamFouls();

    @Override
    public Integer getRank() {
        return R.string.stat_fouls;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamFouls);
    }

    public int hashCode() {
        return -2026330538;
    }

    public String toString() {
        return "Fouls";
    }
}
