/*
 * Holds two long values as a final pair whose equality checks each field through r1.s_2.c and
 * whose hash mixes both fields.
 */
package ok;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPair {
    public final long primary;
    public final long secondary;

    public ColorPair(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Equal only when both primary and secondary match under r1.s_2.c.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorPair)) {
            return false;
        }
        ColorPair colorPair = (ColorPair) obj;
        long otherPrimary = colorPair.primary;
        if (!r1.s_2.c(this.primary, otherPrimary)) {
            return false;
        }
        long otherSecondary = colorPair.secondary;
        return r1.s_2.c(this.secondary, otherSecondary);
    }

    @Override
    public final int hashCode() {
        int stable = r1.s_2.i;
        // The result is 31 times the primary's hash plus the secondary's; primary 1 and secondary
        // 2 hash to 1 and 2, giving 33.
        return Long.hashCode(this.secondary) + (Long.hashCode(this.primary) * 31);
    }
}
