/*
 * Singleton team stat filter for big chances missed; getRank returns its label's string resource
 * id, and all TeamBigChancesMissed instances are equal with one constant hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamBigChancesMissed extends TeamStatFilter {

    public static final TeamBigChancesMissed instance = new TeamBigChancesMissed();

    @Override
    public Integer getRank() {
        return R.string.stat_big_chance_missed;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamBigChancesMissed);
    }

    public int hashCode() {
        return -1965462729;
    }

    public String toString() {
        return "BigChancesMissed";
    }
}
