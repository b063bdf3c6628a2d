/*
 * Wraps one drawable resource id as a MatchUiKt variant compared by value. Equality, hash and text
 * all depend only on drawableResId, so two wrappers of the same id behave the same as map or set
 * keys.
 */
package app.flow2;

import app.match.ui2.MatchUiKt;
import app.state.StringFormat;

public final class DrawableResPlaceholder extends MatchUiKt {
    public final int drawableResId;

    public DrawableResPlaceholder(int i) {
        this.drawableResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResPlaceholder)) {
            return false;
        }
        return this.drawableResId == ((DrawableResPlaceholder) obj).drawableResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 42 hashes to 42.
        return Integer.hashCode(this.drawableResId);
    }

    @Override
    public final String toString() {
        return StringFormat.appendAndBuild(new StringBuilder("DrawableResPlaceholder(drawableResId="), this.drawableResId, ")");
    }
}
