/*
 * Singleton player stat listed ninth in PlayerStatType.fetch; getRank returns the stat_touches
 * resource id, with code and name null from PlayerStatType.
 */
package app.repository;

import com.drametor.spl.R;

public final class BallContactsStat extends PlayerStatType {
    public static final BallContactsStat INSTANCE = new BallContactsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_touches);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof test on this final class means only BallContactsStat objects can compare
        // equal.
        if (!(other instanceof BallContactsStat)) {
            return false;
        }
        BallContactsStat ballContactsStat = (BallContactsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1122242549;
    }

    @Override
    public final String toString() {
        return "BallContacts";
    }
}
