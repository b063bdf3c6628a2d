/*
 * Builds two ordinal-indexed lookup tables for switches. ThumbnailModelType SQUARE_ICON and CUSTOM
 * map to 1 and 2, and CachingLevel LOW, DEFAULT, HIGH and EXTREME map to 1 through 4. Constants
 * not listed read as 0.
 */
package app.moments;

import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType;

public abstract class ThumbnailCachingSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$ThumbnailModelType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$core$managers$CachingLevel;

    static {
        int[] thumbnailTypes = new int[ThumbnailModelType.values().length];
        // Each assignment has its own try, so a constant absent at run time only leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            thumbnailTypes[ThumbnailModelType.SQUARE_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            thumbnailTypes[ThumbnailModelType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$blaze$blazesdk$features$stories$models$ui$ThumbnailModelType = thumbnailTypes;
        // The table is sized from values(), so it has one slot per CachingLevel constant and an
        // ordinal lookup stays in range.
        int[] cachingLevels = new int[CachingLevel.values().length];
        try {
            cachingLevels[CachingLevel.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cachingLevels[CachingLevel.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cachingLevels[CachingLevel.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cachingLevels[CachingLevel.EXTREME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$blaze$blazesdk$core$managers$CachingLevel = cachingLevels;
    }
}
