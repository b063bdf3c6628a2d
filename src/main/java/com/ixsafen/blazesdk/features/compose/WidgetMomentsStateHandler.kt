package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import callbacks.ActionCallback
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * State Handler for Moments widgets.
 *
 * @param widgetId A unique identifier for the moments widget.
 * @param blazeMomentTheme Moments theme for customizing the appearance of moments widgets.
 * @param dataSourceType The data source type for managing moments widgets.
 * @param orderType The order of moments displayed.
 * @param cachingLevel The cache configuration for managing moment data.
 * @param maxItemsFromAPI Maximum items fetched from the API.
 * @param shouldOrderMomentsByReadStatus when true, moments are ordered by their read status.
 * @param onItemClicked Callback that is triggered when an item is clicked.
 * @param onWidgetDataLoadStarted Callback triggered when loading of widgets data starts.
 * @param onWidgetDataLoadCompleted Callback that is triggered when loading of widget data is complete.
 * @param onWidgetPlayerDismissed Callback that is triggered when the blaze player is dismissed.
 * @param onTriggerCTA Callback that is triggered when the CTA is triggered.
 */
@Keep
class WidgetMomentsStateHandler @Keep @JvmOverloads constructor(
    internal val widgetId: String,
    internal val blazeMomentTheme: BlazeMomentTheme,
    internal var dataSourceType: BlazeDataSourceType,
    internal val orderType: OrderType? = null,
    internal val cachingLevel: CachingLevel = CachingLevel.DEFAULT,
    internal val maxItemsFromAPI: Int? = null,
    internal val shouldOrderMomentsByReadStatus: Boolean = true,
    internal val onItemClicked: ((indexSelected: Int) -> Unit?),
    internal val onWidgetDataLoadStarted: ((widgetId: String) -> Unit?),
    internal val onWidgetDataLoadCompleted: ActionCallback,
    internal val onWidgetPlayerDismissed: ((widgetId: String) -> Unit?),
    internal val onTriggerCTA: ActionCallback,
) {

    /**
     * Composable view of the Moments Widgets
     */
    internal var widgetNativeView: WidgetMomentsComposeContract? = null

    /**
     * Call this function to reload the data of the moments widgets.
     *
     * @param reload Passed on to the native widget's reload.
     */
    @Keep
    @JvmOverloads
    fun reloadData(reload: Boolean = false) {

        // Does nothing until a composable has created and stored a view. The call is not queued
        // for a later one.
        widgetNativeView?.reloadData(reload)
    }

    /**
     * Call this function to update the current data source type for the moments widgets.
     *
     * @param dataSource the new data source type
     */
    @Keep
    fun updateDataSource(dataSource: BlazeDataSourceType) {

        // Stored before forwarding so that a view created later starts from this source, because
        // the composables pass dataSourceType to initWidget.
        this.dataSourceType = dataSource
        // An existing view is never initialised again, so it has to be told about the new source
        // directly.
        widgetNativeView?.updateDataSource(dataSource)
    }

    /**
     * Call this function to update the ads config type for the moments widgets.
     *
     * @param momentsAdsConfigType A configuration type that specifies ad settings.
     */
    @Keep
    fun updateAdsConfigType(momentsAdsConfigType: BlazeMomentsAdsConfigType) {

        // The ads config is not kept on the handler, so a call made before a view exists is lost.
        // A view created later also starts without it.
        widgetNativeView?.updateAdsConfigType(momentsAdsConfigType)
    }
}
