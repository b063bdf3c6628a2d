/*
 * Builds two lookup tables, filled once when the class loads, that turn the ordinal of a stories
 * or a moments ads config type into a small case number for switch statements elsewhere. Stories
 * types map to 1 through 4 and moments types to 1 through 3.
 */
package ads;

import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType;
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType;

public abstract class AdsConfigTypeSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$ads$models$BlazeStoriesAdsConfigType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$ads$models$BlazeMomentsAdsConfigType;

    static {
        int[] iArr = new int[BlazeStoriesAdsConfigType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0, which matches no case, while the rest still fill in.
        try {
            iArr[BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.EVERY_X_STORIES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.FIXED_PAGES_INDEX.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$blaze$blazesdk$features$ads$models$BlazeStoriesAdsConfigType = iArr;
        int[] iArr2 = new int[BlazeMomentsAdsConfigType.values().length];
        try {
            iArr2[BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[BlazeMomentsAdsConfigType.EVERY_X_MOMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[BlazeMomentsAdsConfigType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$blaze$blazesdk$features$ads$models$BlazeMomentsAdsConfigType = iArr2;
    }
}
