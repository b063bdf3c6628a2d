/*
 * Singleton team stat filter for clean sheets; getRank gives its label's string resource id, and
 * every TeamCleanSheets instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamCleanSheets extends TeamStatFilter {

    public static final TeamCleanSheets instance = new TeamCleanSheets();

    @Override
    public Integer getRank() {
        return R.string.stat_clean_sheets;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamCleanSheets);
    }

    public int hashCode() {
        return -2121672864;
    }

    public String toString() {
        return "CleanSheets";
    }
}
