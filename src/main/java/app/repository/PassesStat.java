/*
 * Singleton TeamStatFilter option for passes whose getRank returns the stat_total_pass resource
 * id.
 */
package app.repository;

import com.drametor.spl.R;

public final class PassesStat extends TeamStatFilter {
    public static final PassesStat INSTANCE = new PassesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_pass);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only PassesStat objects can match, and every one of them equals INSTANCE.
        if (!(other instanceof PassesStat)) {
            return false;
        }
        PassesStat passesStat = (PassesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1881571804;
    }

    @Override
    public final String toString() {
        return "Passes";
    }
}
