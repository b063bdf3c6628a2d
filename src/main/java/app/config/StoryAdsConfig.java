/*
 * Describes one story-ad rule: an AdsTrigger saying where ads appear, plus a start and an end
 * Date. The trigger may be any AdsTrigger subclass, such as EveryXPages, EveryXStories or
 * FixedPagesIndex. The rule's equality and hashing therefore depend on that subclass's own equals
 * and hashCode.
 */
package app.config;

import ads.AdsTrigger;

import app.checks.ObjectHelpers;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoryAdsConfig {

    @NotNull
    public final AdsTrigger type;

    @NotNull
    public final Date startTime;

    @NotNull
    public final Date endTime;

    public StoryAdsConfig(
        @NotNull final AdsTrigger type,
        @NotNull final Date startTime,
        @NotNull final Date endTime
    ) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(@Nullable final Object object) {
        if (this != object) {
            if (object instanceof StoryAdsConfig) {
                final StoryAdsConfig other = (StoryAdsConfig) object;
                // Each trigger class tests its own type, so rules with EveryXPages(3) and
                // EveryXStories(3) are unequal even when their dates match.
                if (ObjectHelpers.equalsNullable(type, other.type)) {
                    if (ObjectHelpers.equalsNullable(startTime, other.startTime)) {
                        if (ObjectHelpers.equalsNullable(endTime, other.endTime)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so none may be null.
        return ((((0 + type.hashCode()) * 31) + startTime.hashCode()) * 31) + endTime.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "StoryAdsConfig(type=" + type + ", startTime=" + startTime + ", endTime=" + endTime + ")";
    }

}
