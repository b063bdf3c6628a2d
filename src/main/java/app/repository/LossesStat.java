/*
 * Singleton TeamStatFilter option for losses whose getRank returns the stat_losses resource id;
 * equality is by class.
 */
package app.repository;

import com.drametor.spl.R;

public final class LossesStat extends TeamStatFilter {
    public static final LossesStat INSTANCE = new LossesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_losses);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LossesStat passes, so equality never depends on identity with INSTANCE.
        if (!(other instanceof LossesStat)) {
            return false;
        }
        LossesStat lossesStat = (LossesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1779984494;
    }

    @Override
    public final String toString() {
        return "Losses";
    }
}
