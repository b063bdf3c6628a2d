/*
 * Holds the settings and event callbacks for one stories widget, and passes ad, data-source and
 * reload requests on to whatever view is set in widgetNativeView. All constructor values are fixed
 * except dataSourceType, which updateDataSource rewrites before passing the change on. When no
 * view is attached, every public method skips the forwarding, so the view must be set before
 * requests take effect. The secondary constructors take shorter argument lists and fill the
 * missing values with null or CachingLevel.DEFAULT.
 */
package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import callbacks.ActionCallback

@Keep
class WidgetStoriesStateHandler @Keep internal constructor(
    internal val widgetId: String,
    internal val blazeStoryTheme: BlazeStoryTheme,
    internal var dataSourceType: BlazeDataSourceType,
    internal val orderType: OrderType? = null,
    internal val cachingLevel: CachingLevel = CachingLevel.DEFAULT,
    internal val maxItemsFromAPI: Int? = null,
    internal val onItemClicked: (item: Any?) -> Unit,
    internal val onWidgetDataLoadStarted: (event: Any?) -> Unit,
    internal val onWidgetDataLoadCompleted: ActionCallback,
    internal val onWidgetPlayerDismissed: (event: Any?) -> Unit,
    internal val onTriggerCTA: ActionCallback
) {
    /**
     * Starts null and is never set inside this class. While it stays null, the view part of every
     * forwarding call is skipped.
     */
    internal var widgetNativeView:  WidgetStoriesComposeContract? = null

    /**
     * Reloads the data for the view.
     *
     * @param forceReload If true, forces a full data reload.
     */
    @Keep
    fun reloadData(forceReload: Boolean = false) {
        // With no view attached, the reload request is dropped rather than queued or retried
        // later.
        widgetNativeView?.reloadData(forceReload)
    }

    /**
     * @param storiesAdsConfigType The type of ad configuration for stories. Use BlazeStoriesAdsConfigType to specify the type.
     */
    @Keep
    fun updateAdsConfigType(storiesAdsConfigType: BlazeStoriesAdsConfigType) {
        widgetNativeView?.updateAdsConfigType(storiesAdsConfigType)
    }

    /**
     * Should be called when changing the data source type in widget.
     *
     * @param dataSource The type of data source to be used.
     */
    @Keep
    fun updateDataSource(dataSource: BlazeDataSourceType) {
        // Stored first so the handler's own record holds the newest source even when no view is
        // attached to receive it.
        this.dataSourceType = dataSource
        widgetNativeView?.updateDataSource(dataSource)
    }

    /**
     * Passes maxItemsFromAPI as null, so only the internal primary constructor can set an API item
     * limit.
     */
    @Keep
    constructor(
        widgetId: String,
        blazeStoryTheme: BlazeStoryTheme,
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType?,
        cachingLevel: CachingLevel,
        onItemClicked: (item: Any?) -> Unit,
        onWidgetDataLoadStarted: (event: Any?) -> Unit,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (event: Any?) -> Unit,
        onTriggerCTA: ActionCallback
    ) : this(
        widgetId = widgetId,
        blazeStoryTheme = blazeStoryTheme,
        dataSourceType = dataSourceType,
        orderType = orderType,
        cachingLevel = cachingLevel,
        maxItemsFromAPI = null,
        onItemClicked = onItemClicked,
        onWidgetDataLoadStarted = onWidgetDataLoadStarted,
        onWidgetDataLoadCompleted = onWidgetDataLoadCompleted,
        onWidgetPlayerDismissed = onWidgetPlayerDismissed,
        onTriggerCTA = onTriggerCTA
    )

    /**
     * Works like the constructor above but fixes cachingLevel to CachingLevel.DEFAULT;
     * maxItemsFromAPI still ends up null.
     */
    @Keep
    constructor(
        widgetId: String,
        blazeStoryTheme: BlazeStoryTheme,
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType?,
        onItemClicked: (item: Any?) -> Unit,
        onWidgetDataLoadStarted: (event: Any?) -> Unit,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (event: Any?) -> Unit,
        onTriggerCTA: ActionCallback
    ) : this(
        widgetId = widgetId,
        blazeStoryTheme = blazeStoryTheme,
        dataSourceType = dataSourceType,
        orderType = orderType,
        cachingLevel = CachingLevel.DEFAULT,
        onItemClicked = onItemClicked,
        onWidgetDataLoadStarted = onWidgetDataLoadStarted,
        onWidgetDataLoadCompleted = onWidgetDataLoadCompleted,
        onWidgetPlayerDismissed = onWidgetPlayerDismissed,
        onTriggerCTA = onTriggerCTA
    )
    /**
     * Shortest form: orderType becomes null and cachingLevel becomes CachingLevel.DEFAULT, the
     * same values as the primary constructor's defaults.
     */
    @Keep
    constructor(
        widgetId: String,
        blazeStoryTheme: BlazeStoryTheme,
        dataSourceType: BlazeDataSourceType,
        onItemClicked: (item: Any?) -> Unit,
        onWidgetDataLoadStarted: (event: Any?) -> Unit,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (event: Any?) -> Unit,
        onTriggerCTA: ActionCallback
    ) : this(
        widgetId = widgetId,
        blazeStoryTheme = blazeStoryTheme,
        dataSourceType = dataSourceType,
        orderType = null,
        cachingLevel = CachingLevel.DEFAULT,
        onItemClicked = onItemClicked,
        onWidgetDataLoadStarted = onWidgetDataLoadStarted,
        onWidgetDataLoadCompleted = onWidgetDataLoadCompleted,
        onWidgetPlayerDismissed = onWidgetPlayerDismissed,
        onTriggerCTA = onTriggerCTA
    )
}
