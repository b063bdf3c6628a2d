/*
 * Singleton TeamStatFilter option whose getRank returns the stat_total_high_claim resource id,
 * with class-based equality.
 */
package app.repository;

import com.drametor.spl.R;

public final class HighClaimsStat extends TeamStatFilter {
    public static final HighClaimsStat INSTANCE = new HighClaimsStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_high_claim);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighClaimsStat)) {
            return false;
        }
        HighClaimsStat highClaimsStat = (HighClaimsStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by every HighClaimsStat, consistent with equals.
        return -1270496554;
    }

    @Override
    public final String toString() {
        return "HighClaims";
    }
}
