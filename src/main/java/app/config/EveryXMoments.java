/*
 * Wraps a single int interval for moment ads. Unlike the page and story variants it does not
 * extend AdsTrigger, and MomentsAdsConfig uses it as its type.
 */
package app.config;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class EveryXMoments {

    public final int interval;

    public EveryXMoments(final int interval) {
        this.interval = interval;
    }

    public final boolean equals(@Nullable final Object obj) {
        if (this != obj) {
            if (obj instanceof EveryXMoments) {
                final EveryXMoments other = (EveryXMoments) obj;
                if (interval == other.interval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value unchanged, so EveryXMoments(3) hashes to 3 and equal
     * intervals always hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(interval);
    }

    @NotNull
    public final String toString() {
        return HashCombiner.appendInt(new StringBuilder("EveryXMoments(interval="), interval, ')');
    }

}
