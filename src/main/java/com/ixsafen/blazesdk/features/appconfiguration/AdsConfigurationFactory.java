/*
 * Turns an ads-configuration DTO plus a start and end time into ad placement rules.
 * createLocationConfig picks a story rule from the DTO's location type, and
 * createSingleIndexConfig builds an every-X-moments rule. Both read the first location index as
 * the interval. Both return null when the type is absent or unmatched, when an index is null, or
 * when anything throws; exceptions go to the SDK's global catcher instead of the caller.
 */
package com.ixsafen.blazesdk.features.appconfiguration;

import com.ixsafen.blazesdk.BlazeSDK;

import java.util.Date;

import app.config.EveryXMoments;
import app.config.EveryXPages;
import app.config.EveryXStories;
import app.config.FixedPagesIndex;
import app.config.MomentsAdsConfig;
import app.config.StoryAdsConfig;

import kotlin.collections.CollectionsKt;

public abstract class AdsConfigurationFactory {
    public static final StoryAdsConfig createLocationConfig(AdsConfigurationsDto dto, Date startTime, Date endTime) {
        StoryAdsConfig config = null;
        try {
            AdsConfigurationsDto.AdsLocationType locationType = dto.getAdsLocationType();
            if (locationType != null) {
                switch (locationType) {
                    case ADVERTISEMENT_EVERY_STORY: {
                        // The first index is the interval, e.g. [3] gives an ad every 3 stories;
                        // an empty list makes first throw, which the catch below turns into a null
                        // result.
                        Integer everyXStories = (Integer) CollectionsKt.first(dto.getAdLocationsIndexes());
                        if (everyXStories == null) return null;
                        config = new StoryAdsConfig(new EveryXStories(everyXStories), startTime, endTime);
                        break;
                    }

                    case ADVERTISEMENT_EVERY_X_PAGES: {
                        Integer everyXPages = (Integer) CollectionsKt.first(dto.getAdLocationsIndexes());
                        if (everyXPages == null) return null;
                        config = new StoryAdsConfig(new EveryXPages(everyXPages), startTime, endTime);
                        break;
                    }

                    case ADVERTISEMENT_MANUAL_CONFIGURATION: {
                        // Manual configuration keeps the whole index list as fixed page positions
                        // instead of taking only its first entry.
                        FixedPagesIndex fixedPagesIndex = new FixedPagesIndex(dto.getAdLocationsIndexes());
                        config = new StoryAdsConfig(fixedPagesIndex, startTime, endTime);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // A null DTO, an empty index list or a failing constructor all land here, and config
            // is still null, so the method returns null.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
        return config;
    }


    public static final MomentsAdsConfig createSingleIndexConfig(AdsConfigurationsDto dto, Date startTime, Date endTime) {
        MomentsAdsConfig config = null;
        try {
            // Same first-index rule as the story cases, e.g. [4] gives an ad every 4 moments.
            Integer everyXMomentLocation = (Integer) CollectionsKt.first(dto.getAdLocationsIndexes());
            if (everyXMomentLocation == null) return null;
            config = new MomentsAdsConfig(new EveryXMoments(everyXMomentLocation), startTime, endTime);
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
        return config;
    }
}
