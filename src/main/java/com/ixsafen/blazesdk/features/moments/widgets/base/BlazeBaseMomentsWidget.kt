/*
 * Base view for moments widgets: it holds a MomentsViewModel, prepares themes and forwards
 * data-source, reload and item-limit changes to that view model. loadWidget must run first; it
 * gets the view model from the view tree's ViewModelStoreOwner, configures it, and adds a
 * BinderStub to the view tree lifecycle. Attaching registers two local broadcast receivers and,
 * once the view model exists, adds the lifecycle observer again; detaching undoes both and stops
 * dataLoadObserver observing the mediator. Public setters called while the view is detached are
 * put off until the next attach by one-shot attach listeners.
 */
package com.ixsafen.blazesdk.features.moments.widgets.base

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.core.view.ViewCompat as ViewStateUtils
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.compose.WidgetMomentsComposeContract
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.shared.ShimmeringView
import app.moments.MomentsStateObserver
import app.moments.MomentsViewModel
import app.moments.WidgetActionReceiver
import common.ViewModelLocator
import widgetlayout.setupSizePaddingsAndColors as applyWidgetLayout
import broadcast.LocalBroadcasts
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import playertheme.applyPlayerTheme
import observers.BinderStub
import callbacks.ActionCallback
import cloning.deepClone
import androidx.lifecycle.findViewTreeLifecycleOwner as fetchLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

abstract class BlazeBaseMomentsWidget @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShimmeringView(context, attrs, defStyleAttr, defStyleRes), WidgetMomentsComposeContract {

    /**
     * Changed only through updateAdsConfigType.
     */
    var momentsAdsConfigType: BlazeMomentsAdsConfigType = BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG
    /**
     * Assigned only in loadWidget; reading it earlier throws, so the attach and detach paths check
     * isInitialized first.
     */
    lateinit var viewModel: MomentsViewModel
    internal val dataLoadObserver = MomentsStateObserver(this)
    private val triggerCtaReceiver = WidgetActionReceiver(this, 0)
    private val playerDismissedReceiver = WidgetActionReceiver(this, 1)
    /**
     * The observer now on the view tree lifecycle, kept so it can be removed before a new one is
     * added and again on detach.
     */
    private var attachedLifecycleObserver: BinderStub? = null
    /**
     * Set from outside; cleared on detach or by removeVisibilityObserver.
     */
    var visibilityChangedObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * These strings go with every visibility report and stay empty until a caller sets them.
     */
    var thumbnailSize = ""
    var thumbnailAspectRatio = ""
    var widgetSize = ""

    /**
     * Reads through to the view model, so it throws before loadWidget has run.
     */
    val theme get() = viewModel.theme
    abstract fun onLoadStarted()
    abstract fun onItemsLoaded(items: ArrayList<MomentsModel>)
    abstract fun onError(error: BlazeResult.Error)

    /** Ends the loading shimmer (a failed load leaves the widget blank). */
    fun hideLoading() = stopShimmer()

    /** The widget's impression: once its list shows on screen, the view model reports the widget visible. */
    fun onImpression() {
        // isShown needs this view and all its ancestors visible and attached; getGlobalVisibleRect
        // is false when no part is on screen, e.g. scrolled fully out; the rect itself is
        // discarded.
        if (isShown && getGlobalVisibleRect(Rect())) {
            viewModel.trackWidgetVisible(thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, WidgetType.GRID)
        }
    }
    /**
     * Read from the view model on each access.
     */
    internal val thumbnailType get() = viewModel.thumbnailType

    /** The row's visibility observer (visibility.observeVisibilityChanges): once its list shows, the view model reports the widget visible. */
    fun onVisibilityChanged(isVisible: Boolean) {
        // A false value is ignored; no hidden event is reported.
        if (isVisible) {
            viewModel.trackWidgetVisible(thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, WidgetType.ROW)
        }
    }

    /** Drops the visibility observer, as the detach does. */
    fun removeVisibilityObserver() {
        visibilityChangedObserver?.let {
            this.viewTreeObserver.removeOnGlobalLayoutListener(it)
            visibilityChangedObserver = null
        }
    }

    fun prepareTheme(theme: BlazeMomentTheme): BlazeMomentTheme {
        // Every step below changes what deepClone returns, not the theme argument.
        val clonedTheme = theme.deepClone()
        clonedTheme.widgetLayout.applyWidgetLayout(context)
        // Fall back to the global player theme when the widget theme has none
        clonedTheme.playerTheme = clonedTheme.playerTheme?.also { playerTheme -> playerTheme.applyPlayerTheme(context) }
            ?: BlazeSDK.globalMomentsAppearanceTheme
        clonedTheme.widgetLayout.apply {

            // One displayed item cannot fill several columns: columns 3 with maxDisplayItemsCount
            // 1 becomes 1; any other count leaves columns as set.
            if (maxDisplayItemsCount == 1) {
                columns = 1
            }
        }


        return clonedTheme
    }

    /**
     * Final, so subclasses cannot skip the receiver registration; every failure here is reported
     * and swallowed, so attaching never throws.
     */
    final override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
            LocalBroadcasts.getInstance(context)
                .registerReceiver(triggerCtaReceiver, IntentFilter("on_trigger_cta_key_broadcast_receiver"))
            LocalBroadcasts.getInstance(context).registerReceiver(
                playerDismissedReceiver,
                IntentFilter("on_widget_player_dismissed_key_broadcast_receiver")
            )

            // Before loadWidget there is no view model and nothing to bind; loadWidget adds the
            // observer itself.
            if (::viewModel.isInitialized) {

                try {
                    fetchLifecycleOwner()?.apply {
                        // The previous observer is removed first so repeated attach and detach
                        // cycles leave one observer, not a stack.
                        attachedLifecycleObserver?.let {

                            lifecycle.removeObserver(it)
                        }
                        val newObserver = BinderStub(this@BlazeBaseMomentsWidget, 0)

                        lifecycle.addObserver(newObserver)
                        attachedLifecycleObserver = newObserver
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Mirrors onAttachedToWindow but has no try, so a failure here reaches the caller.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LocalBroadcasts.getInstance(context).unregisterReceiver(triggerCtaReceiver)
        LocalBroadcasts.getInstance(context).unregisterReceiver(playerDismissedReceiver)
        visibilityChangedObserver?.let {

            this.viewTreeObserver.removeOnGlobalLayoutListener(it)


            visibilityChangedObserver = null
        }




        if (::viewModel.isInitialized) {
            // While detached, dataLoadObserver no longer observes the mediator.
            viewModel.mediatorLiveData.removeObserver(dataLoadObserver)
        }
        attachedLifecycleObserver?.let {
            // If no lifecycle owner is found now, the reference is still dropped.
            fetchLifecycleOwner()?.lifecycle?.removeObserver(it)
            attachedLifecycleObserver = null
        }
    }

    /**
     * The view must sit in a tree with a ViewModelStoreOwner; failures are reported to
     * globalThrowableCatcher and rethrown.
     */
    fun loadWidget(
        theme: BlazeMomentTheme,
        dataSourceType: BlazeDataSourceType,
        orderType: OrderType?,
        cachingLevel: CachingLevel,
        widgetId: String,
        maxItems: Int?,
        forceRefresh: Boolean,
        onWidgetDataLoadStarted: (String) -> Unit?,
        onWidgetPlayerDismissed: (String) -> Unit?,
        onWidgetDataLoadCompleted: ActionCallback,
        onItemClicked: (Int) -> Unit?,
        onTriggerCta: ActionCallback
    ) {
        try {
            // The view model is fetched only once; later calls reuse it even with a different
            // widgetId.
            if (!::viewModel.isInitialized) {
                this.findViewTreeViewModelStoreOwner()
                    ?.let { viewModelStoreOwner ->
                        viewModel = ViewModelLocator(viewModelStoreOwner).getKeyed(
                            MomentsViewModel::class.java,
                            widgetId
                        )
                        viewModel.widgetId = widgetId
                    }
            }
            // If no store owner was found, viewModel is still uninitialized and this access throws
            // UninitializedPropertyAccessException, which the outer catch reports and rethrows.
            viewModel.configureWidget(
                prepareTheme(theme),
                dataSourceType,
                orderType,
                cachingLevel,
                maxItems,
                forceRefresh,
                onWidgetDataLoadStarted,
                onWidgetDataLoadCompleted,
                onWidgetPlayerDismissed,
                onItemClicked,
                onTriggerCta
            )
            // Same rebinding as on attach, so calling loadWidget again replaces the observer
            // instead of adding a second one.
            try {
                fetchLifecycleOwner()?.apply {
                    attachedLifecycleObserver?.let {

                        lifecycle.removeObserver(it)
                    }
                    val newObserver = BinderStub(this@BlazeBaseMomentsWidget, 0)

                    lifecycle.addObserver(newObserver)
                    attachedLifecycleObserver = newObserver
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        } catch (e: Throwable) {
            // Report the failure, then let it propagate to the caller
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
            throw e
        }
    }

    @Keep
    override fun reloadData(forceRefresh: Boolean) {
        // Attached: reload now; detached: wait for the next attach.
        if (ViewStateUtils.isAttachedToWindow(this)) {
            viewModel.reload(forceRefresh)
        }
        else {
            this@BlazeBaseMomentsWidget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    viewModel.reload(forceRefresh)


                    // The listener removes itself after the first attach so later attaches do not
                    // reload again; each detached call adds its own listener.
                    this@BlazeBaseMomentsWidget.removeOnAttachStateChangeListener(this)

                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    @Keep
    fun setMaxItemsToFetch(maxItemsToFetch: Int) {
        // Same attach-or-wait pattern as reloadData, for the view model's item limit.
        if (ViewStateUtils.isAttachedToWindow(this)) {
            viewModel.maxItems = maxItemsToFetch
        }
        else {
            this@BlazeBaseMomentsWidget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    viewModel.maxItems = maxItemsToFetch


                    this@BlazeBaseMomentsWidget.removeOnAttachStateChangeListener(this)

                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    @Keep
    fun deleteAllData() {
        if (ViewStateUtils.isAttachedToWindow(this)) {
            // The coroutine captures this local rather than the property.
            val momentsViewModel = viewModel
            try {
                // Clears the cached moments data in the view model's scope
                momentsViewModel.viewModelScope.launch { momentsViewModel.clearMomentLoadCache() }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
        else {
            this@BlazeBaseMomentsWidget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Now attached, the recursive call takes the first branch and launches the
                    // clear.
                    deleteAllData()


                    this@BlazeBaseMomentsWidget.removeOnAttachStateChangeListener(this)

                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    @Keep
    override fun updateDataSource(dataSourceType: BlazeDataSourceType) {
        // Attached: switch the source now; otherwise on the next attach.
        if (ViewStateUtils.isAttachedToWindow(this)) {
            viewModel.setDataSource(dataSourceType)
        }
        else {
            this@BlazeBaseMomentsWidget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    viewModel.setDataSource(dataSourceType)

                    this@BlazeBaseMomentsWidget.removeOnAttachStateChangeListener(this)
                }

                // Empty; only the first attach matters, and the listener stays registered until
                // then.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    @Keep
    override fun updateAdsConfigType(momentsAdsConfigType: BlazeMomentsAdsConfigType) {
        // Stored on the widget at once with no attach check; unlike the other setters it does not
        // reach the view model here.
        this.momentsAdsConfigType = momentsAdsConfigType
    }
}
