/*
 * Singleton team stat filter for dispossessions; getRank returns its label's string resource id,
 * and every TeamDispossessed instance is equal and shares one constant hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamDispossessed extends TeamStatFilter {

    public static final TeamDispossessed instance = new TeamDispossessed();

    @Override
    public Integer getRank() {
        return R.string.stat_dispossessed;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamDispossessed);
    }

    public int hashCode() {
        return 472878708;
    }

    public String toString() {
        return "Dispossessed";
    }
}
