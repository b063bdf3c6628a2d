/*
 * Wraps one long color value as a MatchUiKt variant with value semantics. Two instances are equal
 * exactly when their color fields match, and the hash and text form come from that same field.
 */
package app.flow2;

import androidx.compose.ui.graphics.Color;
import app.match.ui2.MatchUiKt;
import hashing.HashCombiner;

public final class ColorPlaceholder extends MatchUiKt {
    public final long color;

    public ColorPlaceholder(long j) {
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPlaceholder)) {
            return false;
        }
        if (this.color != ((ColorPlaceholder) obj).color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        // Long.toHexString prints the value as unsigned hex with no leading zeros, so a value with
        // the top bit set prints as 16 hex digits.
        return HashCombiner.concat("ColorPlaceholder(color=", Long.toHexString(this.color), ")");
    }
}
