/*
 * Singleton player stat type for dispossessions; getRank gives the string resource id of its
 * label, and all PlayerDispossessed instances are equal with one fixed hash.
 */
package app.repository;

import com.drametor.spl.R;

public final class PlayerDispossessed extends PlayerStatType {

    public static final PlayerDispossessed instance = new PlayerDispossessed();

    @Override
    public Integer getRank() {
        return R.string.stat_dispossessed;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayerDispossessed);
    }

    public int hashCode() {
        return 683838320;
    }

    public String toString() {
        return "Dispossessed";
    }
}
