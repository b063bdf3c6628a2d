/*
 * Singleton TeamStatFilter option for offsides whose getRank returns the stat_total_offside
 * resource id.
 */
package app.repository;

import com.drametor.spl.R;

public final class OffsidesStat extends TeamStatFilter {
    public static final OffsidesStat INSTANCE = new OffsidesStat();

    @Override
    public final Integer getRank() {
        return Integer.valueOf(R.string.stat_total_offside);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact-class check, since the class is final; any OffsidesStat equals INSTANCE.
        if (!(other instanceof OffsidesStat)) {
            return false;
        }
        OffsidesStat offsidesStat = (OffsidesStat) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1963058166;
    }

    @Override
    public final String toString() {
        return "Offsides";
    }
}
