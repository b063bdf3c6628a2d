package com.ixsafen.blazesdk.features.stories.widgets.base

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import app.moments.ShimmerFlagAttachListener
import app.moments.ShimmerIntAttachListener
import app.moments.ShimmerSourceAttachListener
import app.moments.WidgetAttachListener
import broadcast.LocalBroadcasts
import callbacks.ActionCallback as WidgetActionCallback
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.ThumbnailType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.compose.WidgetStoriesComposeContract
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView
import common.ViewModelLocator
import copy.deepCopy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.stories.loader.ClearStoriesLambda
import app.stories.loader.StoryWidgetViewModel
import app.stories.loader.WidgetActionReceiver
import app.stories.loader.WidgetStateObserver
import observers.StoriesLifecycleObserver
import playertheme.setupPlayerSizePaddingsAndColors
import androidx.core.view.ViewCompat as ViewStateUtils
import widgetlayout.setupSizePaddingsAndColors

/**
 * The `BlazeBaseStoryWidget` is an abstract class that serves as the base for all story widgets.
 */
abstract class BlazeBaseStoryWidget @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmeringView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
),
    WidgetStoriesComposeContract {

    /**
     * The `ViewModel` used by this widget to handle data operations.
     */
    lateinit var viewModel: StoryWidgetViewModel

    /**
     * Observer registered on the lifecycle of the view tree's lifecycle owner.
     */
    private var lifecycleObserver: StoriesLifecycleObserver? = null

    /**
     * A global layout listener; it is removed when the view is detached from its window.
     */
    var visibilityChangedObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Thumbnail size, thumbnail aspect ratio and widget size.
    var thumbnailSize: String = ""
    var thumbnailAspectRatio: String =
        ""
    var widgetSize: String = ""

    /**
     * Specifies the type of ad configuration used for stories.
     * Defaults to [BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG].
     */
    var storiesAdsConfigType: BlazeStoriesAdsConfigType =
        BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG

    /**
     * Observer of the view model's data state; removed when the view is detached.
     */
    internal val dataObserver = WidgetStateObserver(this)

    /**
     * This receiver and the one below are registered on attach and unregistered on detach.
     */
    internal val playerDismissedReceiver = WidgetActionReceiver(this, 1)

    private val triggerCtaReceiver = WidgetActionReceiver(this, 0)

    /**
     * Returns a copy of the given theme with size, paddings and colors set up.
     *
     * @param theme The theme to apply.
     */
    internal open fun applyTheme(theme: BlazeStoryTheme): BlazeStoryTheme =
        (theme.deepCopy() as BlazeStoryTheme).apply {
            // Setup paddings and colors for the widget layout.
            widgetLayout.setupSizePaddingsAndColors(context)
            // When the copy has no player theme, the global story appearance theme is used as is.
            // The player setup call is not run on it.
            playerTheme = playerTheme?.apply {
                // Setup paddings and colors for the player layout.
                setupPlayerSizePaddingsAndColors(context)
            } ?: BlazeSDK.globalStoryAppearanceTheme
            // If only one item is displayed, use a single column.
            if (widgetLayout.maxDisplayItemsCount == 1) {
                // A single displayed item always gets one column, whatever column count was
                // configured.
                widgetLayout.columns = 1
            }
        }

    /**
     * Called when the widget's data loading has started.
     */
    abstract fun onWidgetDataLoadStarted()

    /**
     * Called when the widget's data has been loaded.
     */
    abstract fun onWidgetDataLoadCompleted(
        items: ArrayList<*>
    )

    /**
     * Called when the widget encounters an error while loading data.
     *
     * @param error The error encountered
     */
    abstract fun onWidgetDataLoadFailed(error: BlazeResult.Error)

    /**
     * Method called when the view is attached to a window.
     * Registers the broadcast receivers and, if the view model is initialized, the lifecycle observer.
     */
    override fun onAttachedToWindow() {
        // Every failure during attach goes to the global catcher, so none escapes this framework
        // callback.
        try {
            super.onAttachedToWindow()

            // Register the trigger CTA broadcast receiver
            LocalBroadcasts.getInstance(context)
                .registerReceiver(
                    triggerCtaReceiver,
                    IntentFilter("on_trigger_cta_key_broadcast_receiver")
                )
            // Register the player dismissed broadcast receiver
            LocalBroadcasts.getInstance(context)
                .registerReceiver(
                    playerDismissedReceiver,
                    IntentFilter("on_widget_player_dismissed_key_broadcast_receiver")
                )

            // Check if ViewModel is initialized
            if (::viewModel.isInitialized) {
                // Attempt to add lifecycle observer
                try {
                    // Any previous observer is removed before a new one is added, so repeated
                    // attaches leave one observer per widget. If no lifecycle owner is found,
                    // nothing is registered.
                    findViewTreeLifecycleOwner()?.let { owner ->
                        lifecycleObserver?.let { observer -> owner.lifecycle.removeObserver(observer) }
                        lifecycleObserver =
                            StoriesLifecycleObserver(this, 1)
                        lifecycleObserver?.let { observer -> owner.lifecycle.addObserver(observer) }
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * Method called when the view is detached from a window.
     * Ensures the view model is initialized before removing the data observer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Unregister the trigger CTA broadcast receiver
        LocalBroadcasts.getInstance(context)
            .unregisterReceiver(triggerCtaReceiver)
        // Unregister the player dismissed broadcast receiver
        LocalBroadcasts.getInstance(context)
            .unregisterReceiver(playerDismissedReceiver)

        // Remove the global layout listener if it exists
        visibilityChangedObserver?.let {
            viewTreeObserver.removeOnGlobalLayoutListener(it)
            // Cleared so that a later detach does not remove the listener a second time.
            visibilityChangedObserver = null
        }

        // Check if ViewModel is initialized
        if (::viewModel.isInitialized) {
            // Remove observers from LiveData
            viewModel.mediatorLiveData.removeObserver(dataObserver)
        }

        // Remove the lifecycle observer; it is registered again on the next attach
        lifecycleObserver?.let { observer ->
            findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(observer)
            lifecycleObserver = null
        }
    }

    /**
    * Loads the widget data with the provided parameters.
    *
    * @param blazeStoryTheme The theme to apply to the widget.
    * @param dataSource The source of the data.
    * @param orderType The order type of the stories.
    * @param cachingLevel The caching level of the stories.
    * @param widgetId The ID of the widget.
    * @param maxItemsToFetch The maximum number of items to fetch.
    * @param onWidgetDataLoadStarted Callback invoked when data loading starts.
    * @param onWidgetPlayerDismissed Callback invoked when the player is dismissed.
    * @param onWidgetDataLoadCompleted Callback invoked when data loading completes.
    * @param onItemClicked Callback invoked when a story item is clicked.
    * @param onTriggerCTA Callback for CTA button clicks.
    */
   open fun loadWidgetData(
        blazeStoryTheme: BlazeStoryTheme,
        dataSource: BlazeDataSourceType,
        orderType: OrderType?,
        cachingLevel: CachingLevel,
        widgetId: String,
        maxItemsToFetch: Int?,
        onWidgetDataLoadStarted: (BlazeStoryWidgetRequestStarted) -> Unit,
        onWidgetPlayerDismissed: (BlazePlayerDismissed) -> Unit,
        onWidgetDataLoadCompleted: WidgetActionCallback,
        onItemClicked: (BlazeStoryItemClicked) -> Unit,
        onTriggerCTA: WidgetActionCallback
    ) {
        try {
            // Attempt to initialize the ViewModel if not already initialized
            if (!::viewModel.isInitialized) {
                // If no ViewModelStoreOwner is found, viewModel stays uninitialized. The configure
                // call below then throws, and the outer catch reports the error and rethrows it.
                findViewTreeViewModelStoreOwner()?.let {
                    // The view model is keyed by widgetId. Widgets sharing an id under one store
                    // owner share a view model, and different ids get separate ones.
                    viewModel = ViewModelLocator(it).getKeyed(StoryWidgetViewModel::class.java, widgetId)
                    viewModel.widgetId = widgetId
                }
            }

            // Apply theme to the widget configuration
            val appliedTheme = applyTheme(blazeStoryTheme)

            // Configure the ViewModel with the provided parameters
            viewModel.configure(
                appliedTheme,
                dataSource,
                orderType,
                cachingLevel,
                maxItemsToFetch,
                onWidgetDataLoadStarted,
                onWidgetDataLoadCompleted,
                onWidgetPlayerDismissed,
                onItemClicked,
                onTriggerCTA
            )

            // Attempt to set up lifecycle observer
            try {
                // Same replace-then-add step as in onAttachedToWindow, so there is only ever one
                // observer per owner.
                findViewTreeLifecycleOwner()?.let { propertyLifecycleOwner ->
                    lifecycleObserver?.let { propertyLifecycleObserver ->
                        propertyLifecycleOwner.lifecycle.removeObserver(propertyLifecycleObserver)
                    }
                    // Create and add a new lifecycle observer
                    lifecycleObserver =
                        StoriesLifecycleObserver(this, 1)
                    lifecycleObserver?.let { propertyLifecycleObserver ->
                        propertyLifecycleOwner.lifecycle.addObserver(propertyLifecycleObserver)
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
            // Unlike the other entry points, this one rethrows after reporting, so the caller sees
            // the failure.
            throw e
        }
    }

    /**
     * Reloads all data for the story widget.
     * Runs once the view is attached to a window.
     */
    @Keep
    override fun reloadData(forceRefresh: Boolean) {
        // Needs viewModel to be set up by loadWidgetData first. Reading it while still
        // uninitialized throws. When the view is detached, the reload waits for the next attach.
        if (ViewStateUtils.isAttachedToWindow(this)) {
            viewModel.reload(forceRefresh)
        } else {
            addOnAttachStateChangeListener(ShimmerFlagAttachListener(this, this, forceRefresh, 1))
        }
    }

    /**
     * Sets the maximum number of items to fetch for the story widget.
     * Runs once the view is attached to a window.
     */
    @Keep
    fun setMaxItemsToFetch(maxItemsToFetch: Int) {
        if (ViewStateUtils.isAttachedToWindow(this)) {
            // The limit is stored on the view model. No reload is started here.
            viewModel.maxItems = maxItemsToFetch
        } else {
            addOnAttachStateChangeListener(ShimmerIntAttachListener(this, this, maxItemsToFetch, 1))
        }
    }

    /**
     * Deletes all data associated with the story widget.
     * Runs once the view is attached to a window.
     */
    @Keep
    fun deleteAllData() {
        if (ViewStateUtils.isAttachedToWindow(this)) {
            // The view model is held in a local so the launched block works on the instance read
            // here.
            val widgetViewModel = viewModel
            try {
                widgetViewModel.launchJob(ClearStoriesLambda(widgetViewModel))
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } else {
            // Deferred until the view is attached, like the other setters.
            addOnAttachStateChangeListener(WidgetAttachListener(this, this, 2))
        }
    }

    /**
     * Updates the data source used for the story widget.
     * Runs once the view is attached to a window.
     * @param dataSourceType The new data source.
     */
    @Keep
    override fun updateDataSource(dataSourceType: BlazeDataSourceType) {
        if (ViewStateUtils.isAttachedToWindow(this)) {
            viewModel.setDataSource(dataSourceType)
        } else {
            addOnAttachStateChangeListener(ShimmerSourceAttachListener(this, this, dataSourceType, 1))
        }
    }

    /**
     * Updates the type of ads configuration used for stories.
     *
     * @param storiesAdsConfigType The type of ads config to configure
     */
    @Keep
    override fun updateAdsConfigType(storiesAdsConfigType: BlazeStoriesAdsConfigType) {
        // The value is only stored on this view. It is not passed to the view model here.
        this.storiesAdsConfigType = storiesAdsConfigType
    }

    /**
     * Hides the widget's loading state: its shimmer stops.
     */
    fun hideLoadingSpinner() = stopShimmer()

    /**
     * The widget items draw no quiz animation of their own (WidgetItemCustomView), so there is
     * nothing to start once a list is shown.
     */
    fun startQuizAnimationIfNeeded() = Unit

    /**
     * After a layout pass of the widget's list: once the widget shows on screen, its view model
     * reports it visible to the widget's analytics (once per widget view).
     */
    fun updateAdapterListVisibleViewsIfNeeded(widget: BlazeBaseStoryWidget) {
        if (!visibleReported && widget.isShown && widget.getGlobalVisibleRect(Rect())) {
            visibleReported = true
            viewModel.trackWidgetVisible(thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, WidgetType.GRID)
        }
    }

    private var visibleReported = false

    /**
     * Throws if called before loadWidgetData has initialized viewModel.
     */
    val theme: BlazeStoryTheme
        get() = viewModel.theme

    /**
     * Throws if called before loadWidgetData has initialized viewModel.
     */
    internal val thumbnailType: ThumbnailType
        get() = viewModel.thumbnailType
}
