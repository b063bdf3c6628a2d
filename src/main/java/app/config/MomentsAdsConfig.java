/*
 * Describes one moment-ad rule: an EveryXMoments interval plus a start and an end Date. All three
 * are stored by reference without checks, including any check that start comes before end.
 */
package app.config;

import app.checks.ObjectHelpers;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MomentsAdsConfig {

    @NotNull
    public final EveryXMoments type;

    /**
     * The Date object passed in is kept as is, so later changes the caller makes to it change this
     * config's equality and hash.
     */
    @NotNull
    public final Date startTime;

    @NotNull
    public final Date endTime;

    public MomentsAdsConfig(
        @NotNull final EveryXMoments type,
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
            if (object instanceof MomentsAdsConfig) {
                final MomentsAdsConfig other = (MomentsAdsConfig) object;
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
        // Hashes the interval directly, which matches type.hashCode() because EveryXMoments hashes
        // the same way. With interval 2 the running value starts at (0 + 2) * 31.
        return ((((0 + Integer.hashCode(type.interval)) * 31) + startTime.hashCode()) * 31) + endTime.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "MomentsAdsConfig(type=" + type + ", startTime=" + startTime + ", endTime=" + endTime + ")";
    }

}
