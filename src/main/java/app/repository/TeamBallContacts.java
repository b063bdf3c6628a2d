/*
 * Singleton team stat filter for ball touches; getRank gives its label's string resource id, and
 * every TeamBallContacts instance is equal and shares one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class TeamBallContacts extends TeamStatFilter {

    public static final TeamBallContacts instance = new TeamBallContacts();

    @Override
    public Integer getRank() {
        return R.string.stat_touches;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TeamBallContacts);
    }

    public int hashCode() {
        return -1333202161;
    }

    public String toString() {
        return "BallContacts";
    }
}
