/*
 * Gathers the SDK's singleton instances into static fields so other code reaches each one through
 * a single class; initializing this class touches every referenced INSTANCE in declaration order.
 */
package app.blaze.di;

import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl;

import app.ads.AdLoader;
import app.analytics4.AnalyticsEventTracker;
import app.coroutine.StoryCacheSync;
import app.screen.ScreenState;
import app.storage.dao.InitDataCache;

import interactions.InteractionService;

import moments.MomentsRepository;
import moments.MomentsSource;

public abstract class SdkSingletons {
    public static final StoriesRepositoryImpl storiesRepository = StoriesRepositoryImpl.INSTANCE;
    public static final MomentsRepository momentsRepository = MomentsRepository.INSTANCE;
    public static final MomentsSource momentsSource = MomentsSource.INSTANCE;
    public static final AnalyticsEventTracker analyticsEventTracker = AnalyticsEventTracker.INSTANCE;
    /**
     * NetworkProvider builds its authenticators with new ScreenState(), so those objects are
     * separate from this instance.
     */
    public static final ScreenState screenState = ScreenState.INSTANCE;
    public static final AdLoader adLoader = AdLoader.INSTANCE;
    public static final StoryCacheSync storyCacheSync = StoryCacheSync.INSTANCE;
    public static final InitDataCache initDataCache = InitDataCache.INSTANCE;
    /** The interactions' answers (app.stories.InteractionAnswerTracker posts them). */
    public static final InteractionService interactionService = InteractionService.INSTANCE;
}
