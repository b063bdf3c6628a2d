/*
 * Pairs a story string and a moment string as the sharing-path part of
 * UniversalLinksConfiguration. It has the same shape as SharingCopy, but as a separate class a
 * SharingPath never equals a SharingCopy with the same strings.
 */
package app.config;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.state.StringFormat;

public final class SharingPath {
    @NotNull
    public final String story;

    @NotNull
    public final String moment;

    public SharingPath(
        @NotNull final String story,
        @NotNull final String moment
    ) {
        this.story = story;
        this.moment = moment;
    }

    @Override
    public final boolean equals(@Nullable final Object object) {
        if (this != object) {
            if (object instanceof SharingPath) {
                final SharingPath other = (SharingPath) object;
                if (ObjectHelpers.equalsNullable(story, other.story)) {
                    if (ObjectHelpers.equalsNullable(moment, other.moment)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The story hash is weighted by 31, so swapping the strings changes the result: "a", "b"
        // gives 3105 while "b", "a" gives 98 * 31 + 97 = 3135.
        return ((0 + story.hashCode()) * 31) + moment.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return StringFormat.appendString(
            new StringBuilder("SharingPath(story=").append(story).append(", moment="), moment, ')'
        );
    }

}
