/*
 * Backs a story widget. configure stores the theme, the item-click callback and the thumbnail type
 * and starts collection work; loadData starts or restarts the story load; onConfigured starts
 * observation; onCleared tears it all down. Each of the three Job fields, dataSourceJob, themeJob
 * and refreshJob, holds one launched coroutine, and a non-null field blocks a second launch of
 * that kind. onCleared cancels and nulls every one, so a later call can start them again. The
 * track methods build AnalyticsPropsWidget events from the current items, and the collect helpers
 * turn leading stories into media cache entries and thumbnail URLs.
 */
package app.stories.loader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.analytics.enums.ContentType;
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName;
import com.ixsafen.blazesdk.core.analytics.enums.ThumbnailType;
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget;
import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl;
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType;
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType;
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme;
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType;

import app.checks.ObjectHelpers;
import kotlin.collections.CollectionsKt;
import stories.model.RenditionsModel;
import stories.model.ThumbnailModel;
import stories.model.PageModel;
import kotlin.Lazy;
import app.flow.LifecycleFlowFactory;
import kotlin.jvm.functions.Function3;
import caching.MediaCacheEntriesKt;
import app.models.VideoPreloadItem;
import app.scope.ScopeLauncher;
import kotlinx.coroutines.Job;
import app.ui.buttons.UiHelpers;
import app.widget.LoadingState;
import app.widget.StoriesInfo;
import app.widget.WidgetDataSourceBase;

import kotlin.jvm.functions.Function1;

public final class StoryWidgetViewModel extends WidgetDataSourceBase {
    /**
     * Set by the first trackWidgetLoad call and never cleared in this class, so later load events
     * from the same instance are dropped.
     */
    public boolean analyticsSent;
    /**
     * Current story load; loadData uses its presence to tell a first load from a repeat, and
     * cancels it before launching a new one.
     */
    public Job dataSourceJob;
    public Job themeJob;
    public Job refreshJob;
    /**
     * Derived from the theme's image type in configure; the mapping is shown there.
     */
    public ThumbnailType thumbnailType;
    public BlazeStoryTheme theme;
    public Function1 onItemClicked;
    /**
     * Backing holder for getRepository; as with any Lazy, its value is built on the first getValue
     * call and reused afterwards.
     */
    public final Lazy repositoryLazy = UiHelpers.Companion.unsafeLazy(EmptyUnitLambda.INSTANCE);

    @Override
    public final void onCleared() {
        // The callbacks and the click handler are dropped first, so the host's functions are no
        // longer referenced by a cleared view model.
        setCallbacks(null);
        onItemClicked = null;
        // Each job is cancelled and then nulled; the null fields are what let configure,
        // onConfigured and loadData launch fresh jobs if this instance is used again.
        if (themeJob != null) {
            themeJob.cancel(null);
        }
        themeJob = null;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        refreshJob = null;
        if (dataSourceJob != null) {
            dataSourceJob.cancel(null);
        }
        dataSourceJob = null;
    }

    @Override
    public final void loadData() {
        // A null job means no load has run yet, so the comparison is skipped and a load is
        // launched at once; otherwise the load is repeated only if the request changed.
        if (dataSourceJob != null) {
            // The result is unused; the call only makes the lazy repository exist before the map
            // is read.
            getRepository();
            String widgetId = getWidgetId();
            StoriesInfo storiesInfo;
            // A lookup that throws is reported to the global catcher and treated as no cached
            // info; null never equals the freshly built StoriesInfo, so a reload follows.
            try {
                storiesInfo = (StoriesInfo) StoriesRepositoryImpl.storiesInfoMap.get(widgetId);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                storiesInfo = null;
            }
            BlazeDataSourceType blazeDataSourceType = dataSourceType;
            // dataSourceType has to be set by now; if it is null, throwUninitialized is called
            // with the field name, and the following throw ends the call either way.
            if (blazeDataSourceType == null) {
                ObjectHelpers.throwUninitialized("dataSource");
                throw null;
            }
            StoriesInfo newStoriesInfo = new StoriesInfo(blazeDataSourceType, orderType, maxItems);
            // A request equal to the cached one means the running job already serves it, so it is
            // left alone.
            if (ObjectHelpers.equalsNullable(storiesInfo, newStoriesInfo)) {
                return;
            }
            // The old job is cancelled before the field is overwritten, so it is not left running
            // next to the new one.
            Job task = dataSourceJob;
            if (task != null) {
                task.cancel(null);
            }
        }
        this.dataSourceJob = ScopeLauncher.launch(this, new LoadStoriesWithCacheLambda(this));
    }

    @Override
    public final void onConfigured() {
        // Launches the observing job only once; further calls do nothing until onCleared nulls the
        // field.
        if (refreshJob != null) return;

        this.refreshJob = ScopeLauncher.launch(this, new ObserveStoriesLambda(this));
    }

    public final void configure(BlazeStoryTheme theme,
                          BlazeDataSourceType blazeDataSourceType,
                          OrderType orderType,
                          CachingLevel cachingLevel,
                          Integer num,
                          Function1 onWidgetDataLoadStarted,
                          Function3 onWidgetDataLoadCompleted,
                          Function1 onWidgetPlayerDismissed,
                          Function1 onItemClicked,
                          Function3 onTriggerCTA
    ) {
        // theme is not checked like the others, yet its widget layout is read below, so it must be
        // non-null.
        ObjectHelpers.checkParameterNotNull("dataSource", blazeDataSourceType);
        ObjectHelpers.checkParameterNotNull("cachingLevel", cachingLevel);
        ObjectHelpers.checkParameterNotNull("onWidgetDataLoadStarted", onWidgetDataLoadStarted);
        ObjectHelpers.checkParameterNotNull("onWidgetDataLoadCompleted", onWidgetDataLoadCompleted);
        ObjectHelpers.checkParameterNotNull("onWidgetPlayerDismissed", onWidgetPlayerDismissed);
        ObjectHelpers.checkParameterNotNull("onItemClicked", onItemClicked);
        ObjectHelpers.checkParameterNotNull("onTriggerCTA", onTriggerCTA);

        // onItemClicked is not handed to the base class; it is kept only in this class's own
        // field.
        super.configure(
                blazeDataSourceType,
                orderType,
                cachingLevel,
                num,
                onWidgetDataLoadStarted,
                onWidgetDataLoadCompleted,
                onWidgetPlayerDismissed,
                onTriggerCTA
        );

        this.theme = theme;
        this.onItemClicked = onItemClicked;

        ThumbnailModelType storyCircleType = theme.getWidgetLayout().getWidgetItemAppearance().getImage().getType();

        // Maps the image type to an analytics thumbnail type: SQUARE_ICON gives CIRCLE, CUSTOM
        // gives Custom, and null or any other value keeps RECTANGLE.
        ThumbnailType thumbType = ThumbnailType.RECTANGLE;
        if (storyCircleType != null) {
            switch (storyCircleType) {
                case SQUARE_ICON:
                    thumbType = ThumbnailType.CIRCLE;
                    break;
                case CUSTOM :
                    thumbType = ThumbnailType.Custom;
                    break;
            }
        }
        ObjectHelpers.checkParameterNotNull("<set-?>", thumbType);
        this.thumbnailType = thumbType;


        // Started only while the field is null, so configuring again with a new theme keeps the
        // collector already running.
        if (this.themeJob == null) {
            this.themeJob = ScopeLauncher.launch(this, new CollectStoriesLambda(this));
        }

        // If the state still shows loading when configured, a one-off load is launched; its Job is
        // not stored, so the job guards and onCleared above do not see it.
        if (getMediatorLiveData().getValue() instanceof LoadingState) {
            ScopeLauncher.launch(this, new LoadStoriesLambda(this));
        }
    }

    /**
     * Sends the widget load analytics event once per view model.
     */
    public final void trackWidgetLoad(String thumbnailSize, String thumbnailAspectRatio, ThumbnailType thumbnailType, String widgetSize, WidgetType widgetType) {
        ObjectHelpers.checkParameterNotNull("thumbnailSize", thumbnailSize);
        ObjectHelpers.checkParameterNotNull("thumbnailAspectRatio", thumbnailAspectRatio);
        ObjectHelpers.checkParameterNotNull("thumbnailType", thumbnailType);
        ObjectHelpers.checkParameterNotNull("widgetSize", widgetSize);
        ObjectHelpers.checkParameterNotNull("widgetType", widgetType);
        // The flag is set before the event is built, so even a call that throws while building
        // blocks every later call.
        if (analyticsSent) return;
        analyticsSent = true;
        // getItems may be null: the id string then becomes "null" and the count 0. With two
        // stories whose ids are a and b, it becomes "[a, b]" and the count 2.
        List group = (List) getItems();
        ArrayList arrayList = null;

        if (group != null) {
            // collectionSizeOrDefault returns the list's size for a collection, so the capacity
            // matches the item count; 10 is only the fallback for non-collections.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator it = group.iterator();
            while (it.hasNext()) {
                arrayList.add(((StoryModel) it.next()).id);
            }
        }

        String valueOf = String.valueOf(arrayList);

        int size = group != null ? group.size() : 0;

        // Content id, content type and position are null because a load event refers to no single
        // story.
        AnalyticsPropsWidget widget = new AnalyticsPropsWidget(getWidgetId(),
                widgetType,
                widgetSize,
                size,
                null,
                null,
                null,
                thumbnailSize,
                thumbnailAspectRatio,
                thumbnailType,
                valueOf
        );

        LifecycleFlowFactory.sendEvent(this, EventActionName.WIDGET_LOAD, widget);
    }

    /**
     * Sends the widget click analytics event for the selected story.
     */
    public final void trackWidgetClick(String thumbnailSize, String thumbnailAspectRatio, ThumbnailType thumbnailType, String widgetSize, WidgetType widgetType, StoryModel selectedItem, String contentId) {
        ObjectHelpers.checkParameterNotNull("thumbnailSize", thumbnailSize);
        ObjectHelpers.checkParameterNotNull("thumbnailAspectRatio", thumbnailAspectRatio);
        ObjectHelpers.checkParameterNotNull("thumbnailType", thumbnailType);
        ObjectHelpers.checkParameterNotNull("widgetSize", widgetSize);
        ObjectHelpers.checkParameterNotNull("widgetType", widgetType);
        ObjectHelpers.checkParameterNotNull("selectedItem", selectedItem);
        ObjectHelpers.checkParameterNotNull("contentId", contentId);

        // Ids and count are built as in trackWidgetLoad, but there is no once-only flag, so every
        // click is sent.
        List group = (List) getItems();
        ArrayList arrayList = null;

        if (group != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator it = group.iterator();
            while (it.hasNext()) {
                arrayList.add(((StoryModel) it.next()).id);
            }
        }

        String valueOf = String.valueOf(arrayList);
        int size = group != null ? group.size() : 0;
        String widgetId = getWidgetId();
        // indexOf compares with equals and gives -1 when the selected story is not in the list; 0
        // is used when there are no items at all.
        int indexOf = group != null ? group.indexOf(selectedItem) : 0;

        ContentType contentType = ContentType.STORY;
        ObjectHelpers.checkParameterNotNull("contentType", contentType);

        // Unlike the load and visible events, the click fills in the content id, STORY as content
        // type, and the story's position.
        AnalyticsPropsWidget widget = new AnalyticsPropsWidget(widgetId,
                widgetType,
                widgetSize,
                size,
                contentId,
                contentType,
                indexOf,
                thumbnailSize,
                thumbnailAspectRatio,
                thumbnailType,
                valueOf
        );

        LifecycleFlowFactory.sendEvent(this, EventActionName.WIDGET_CLICK, widget);
    }

    /**
     * Sends the widget visible analytics event.
     */
    public final void trackWidgetVisible(String thumbnailSize, String thumbnailAspectRatio, ThumbnailType thumbnailType, String widgetSize, WidgetType widgetType) {
        ObjectHelpers.checkParameterNotNull("thumbnailSize", thumbnailSize);
        ObjectHelpers.checkParameterNotNull("thumbnailAspectRatio", thumbnailAspectRatio);
        ObjectHelpers.checkParameterNotNull("thumbnailType", thumbnailType);
        ObjectHelpers.checkParameterNotNull("widgetSize", widgetSize);
        ObjectHelpers.checkParameterNotNull("widgetType", widgetType);

        // Same payload as the load event, but sent on every call, with no analyticsSent check.
        List group = (List) getItems();
        ArrayList arrayList = null;

        if (group != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator it = group.iterator();
            while (it.hasNext()) {
                arrayList.add(((StoryModel) it.next()).id);
            }
        }

        String valueOf = String.valueOf(arrayList);
        int size = group != null ? group.size() : 0;

        AnalyticsPropsWidget widget = new AnalyticsPropsWidget(getWidgetId(),
                widgetType,
                widgetSize,
                size,
                null,
                null,
                null,
                thumbnailSize,
                thumbnailAspectRatio,
                thumbnailType,
                valueOf
        );

        LifecycleFlowFactory.sendEvent(this, EventActionName.WIDGET_VISIBLE, widget);
    }

    /**
     * Takes at most the first three stories. For each one, the first page's media cache entry,
     * when mapping yields one, is appended to the caller's watchedIds. The first page's thumbnail
     * rendition URL, or null when the page, thumbnail or rendition is missing, is appended to the
     * result. Example: five stories give three entries and two stories give two. A throw is
     * reported to the global catcher, and the entries gathered so far are returned.
     */
    public final ArrayList collectFirstThreeIds(List finalItems, ArrayList watchedIds) {
        ArrayList ids = new ArrayList();
        try {
            List<StoryModel> storyModels = (List<StoryModel>) CollectionsKt.take(
                    finalItems,
                    3
            );
            for (StoryModel storyModel : storyModels) {
                PageModel item = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                if (item != null) {
                    VideoPreloadItem id = MediaCacheEntriesKt.mapToMediaCacheEntry(item);
                    if (id != null) {
                        watchedIds.add(id);
                    }
                }
                // The first page is looked up again for the thumbnail; a story without pages still
                // adds a null, so the result keeps one slot per story taken.
                PageModel item2 = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                ThumbnailModel content;
                RenditionsModel media;
                ids.add((item2 == null || (content = item2.thumbnail) == null || (media = content.rendition) == null) ? null : media.url);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
        return ids;
    }

    /**
     * Works like collectFirstThreeIds but over at most five stories; watchedIds is filled in place
     * the same way.
     */
    public final ArrayList collectFirstFiveIds(List finalItems, ArrayList watchedIds) {
        ArrayList ids = new ArrayList();
        try {
            List<StoryModel> storyModels = (List<StoryModel>) CollectionsKt.take(
                    finalItems,
                    5
            );
            for (StoryModel storyModel : storyModels) {
                PageModel item = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                if (item != null) {
                    VideoPreloadItem id = MediaCacheEntriesKt.mapToMediaCacheEntry(item);
                    if (id != null) {
                        watchedIds.add(id);
                    }
                }
                PageModel item2 = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                ThumbnailModel content;
                RenditionsModel media;
                ids.add((item2 == null || (content = item2.thumbnail) == null || (media = content.rendition) == null) ? null : media.url);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
        return ids;
    }

    /**
     * For a non-empty list, the result has exactly one entry, the first story's thumbnail URL or
     * null, and watchedIds gains at most one cache entry.
     */
    public final ArrayList collectIds(List finalItems, ArrayList watchedIds) {
        ArrayList ids = new ArrayList();
        try {
            Iterator iterator = finalItems.iterator();
            String url;
            // Stops as soon as an id was added, so only the first story is handled;
            // an empty list throws and yields an empty result.
            do {
                if (!iterator.hasNext()) {
                    // The exception lands in the catch below, so it reaches the global catcher
                    // instead of the caller.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                StoryModel storyModel = (StoryModel) iterator.next();
                PageModel item = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                if (item != null) {
                    VideoPreloadItem widgetImpressionId = MediaCacheEntriesKt.mapToMediaCacheEntry(item);
                    if (widgetImpressionId != null) {
                        watchedIds.add(widgetImpressionId);
                    }
                }
                PageModel item2 = (PageModel) CollectionsKt.firstOrNull(storyModel.pages);
                ThumbnailModel content;
                RenditionsModel media;
                url = (item2 == null || (content = item2.thumbnail) == null || (media = content.rendition) == null) ? null : media.url;
            } while (!ids.add(url));
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
        return ids;
    }

    /**
     * Every call returns the same instance held by repositoryLazy.
     */
    public final StoriesRepositoryImpl getRepository() {
        return (StoriesRepositoryImpl) repositoryLazy.getValue();
    }
}
