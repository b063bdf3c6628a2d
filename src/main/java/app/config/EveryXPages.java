/*
 * An AdsTrigger carrying one int interval, so StoryAdsConfig can hold it as its type; two
 * instances are equal exactly when their intervals match.
 */
package app.config;

import ads.AdsTrigger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class EveryXPages extends AdsTrigger {

    public final int interval;

    public EveryXPages(final int interval) {
        this.interval = interval;
    }

    public final boolean equals(@Nullable final Object obj) {
        if (this != obj) {
            // The class is final, so this test admits only EveryXPages; an EveryXStories with the
            // same interval is not equal.
            if (obj instanceof EveryXPages) {
                final EveryXPages other = (EveryXPages) obj;
                if (interval == other.interval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(interval);
    }

    @NotNull
    public final String toString() {
        return HashCombiner.appendInt(new StringBuilder("EveryXPages(interval="), interval, ')');
    }

}
