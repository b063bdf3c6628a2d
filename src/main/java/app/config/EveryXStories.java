/*
 * An AdsTrigger carrying one int interval for story-based placement. Equality and hashing depend
 * only on that interval, and there is no range check, so zero or negative values are stored as
 * given.
 */
package app.config;

import ads.AdsTrigger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class EveryXStories extends AdsTrigger {

    public final int interval;

    public EveryXStories(final int interval) {
        this.interval = interval;
    }

    public final boolean equals(@Nullable final Object obj) {
        if (this != obj) {
            if (obj instanceof EveryXStories) {
                final EveryXStories other = (EveryXStories) obj;
                if (interval == other.interval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the interval itself; for example, EveryXStories(5) hashes to 5.
     */
    public final int hashCode() {
        return Integer.hashCode(interval);
    }

    @NotNull
    public final String toString() {
        return HashCombiner.appendInt(new StringBuilder("EveryXStories(interval="), interval, ')');
    }

}
