/*
 * Pairs two strings, one for stories and one for moments, as the sharing-copy part of
 * UniversalLinksConfiguration, which may hold null in its place. Both strings take part in equals,
 * hashCode and toString, in the order story then moment.
 */
package app.config;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.state.StringFormat;

public final class SharingCopy {
    @NotNull
    public final String story;

    @NotNull
    public final String moment;

    public SharingCopy(
        @NotNull final String story,
        @NotNull final String moment
    ) {
        this.story = story;
        this.moment = moment;
    }


    @Override
    public final boolean equals(@Nullable final Object object) {
        if (this != object) {
            if (object instanceof SharingCopy) {
                final SharingCopy other = (SharingCopy) object;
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
        // Both strings are dereferenced, so neither may be null. Story "a" and moment "b" give 97
        // * 31 + 98 = 3105.
        return ((0 + story.hashCode()) * 31) + moment.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return StringFormat.appendString(
            new StringBuilder("SharingCopy(story=").append(story).append(", moment="), moment, ')'
        );
    }


}
