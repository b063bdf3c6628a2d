/*
 * Shows moments in a horizontal row, with skeleton placeholders while loading and a swap to the
 * moments adapter once items arrive. initWidget waits until the view is attached before calling
 * loadWidget, and the overridden load hooks below switch the recycler between the two adapters.
 * The recycler is set up only once, in the callback after a list is committed. After items are
 * shown the row watches its own visibility, and it stops on error. The companion gives module code
 * access to the binding, the size provider and the visibility setup.
 */
package com.ixsafen.blazesdk.features.moments.widgets.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ActionCallback
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel as MomentDataModel
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import ui.binding.SecondaryRecyclerBinding
import app.widget.WeakViewRef as ContainerSizeProvider
import app.widget.WidgetItemDecoration
import recycler.resetItemDecorations as applyItemDecoration
import moments.widgets.rows.MomentsWidgetRowAdapter
import moments.widgets.rows.WidgetRowListInitializer
import blaze.skeleton.SkeletonRowAdapter
import visibility.observeVisibilityChanges

class MomentsWidgetsRowList @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The initializer called with 0 returns the binding and with 1 returns the adapter, as the
     * casts show. Each is built only on first access.
     */
    private val binding by lazy { WidgetRowListInitializer(context, this, 0)() as SecondaryRecyclerBinding }
    private val momentsAdapter by lazy { WidgetRowListInitializer(context, this, 1)() as MomentsWidgetRowAdapter }
    /**
     * Captures the single size provider created when this adapter is first built.
     */
    private val skeletonsAdapter by lazy { SkeletonRowAdapter(containerSizeProviderForAdapter) }

    /**
     * Builds a new provider wrapping this view on every read. Nothing is cached.
     */
    private val containerSizeProviderForAdapter: ContainerSizeProvider
        get() = ContainerSizeProvider(this)

    /**
     * doOnAttach runs loadWidget right away if the view is already attached, and otherwise once on
     * the next attach. Nothing loads on a detached view.
     */
    @Keep
    @JvmOverloads
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        shouldOrderMomentsByReadStatus: Boolean = true,
        orderType: OrderType? = null,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        maxItemsFromAPI: Int? = null,
        onItemClicked: (indexSelected: Int) -> Unit?,
        onWidgetDataLoadStarted: (widgetId: String) -> Unit?,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (widgetId: String) -> Unit?,
        onTriggerCTA: ActionCallback,
    ) {
        // Loading starts once the view is attached to a window
        doOnAttach {
            // The arguments follow loadWidget's positional order, not initWidget's. If either
            // signature is reordered, this call must change with it.
            loadWidget(
                blazeMomentTheme, dataSource, orderType, cachingLevel,
                widgetId, maxItemsFromAPI, shouldOrderMomentsByReadStatus,
                onWidgetDataLoadStarted, onWidgetPlayerDismissed,
                onWidgetDataLoadCompleted, onItemClicked, onTriggerCTA
            )
        }
    }

    /**
     * Builds a new list on every read. An unbounded count (Int.MAX_VALUE) becomes 15 placeholders,
     * a count of 4 gives 4 copies of the layout, and a count of zero or less gives an empty list.
     */
    private val createSkeletonsList: List<BlazeWidgetLayout>
        get() = mutableListOf<BlazeWidgetLayout>().apply {
            val size =
                if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) 15
                else theme.widgetLayout.maxDisplayItemsCount
            repeat(size) { add(theme.widgetLayout.copy()) }
        }

    private fun addVisibilityObserver() {
        try {
            // The null check keeps repeated calls from registering a second observer.
            if (visibilityChangedObserver == null) {
                visibilityChangedObserver =
                    binding.blazeWidgetsRowListRV.observeVisibilityChanges { onVisibilityChanged(it) }
            }
        } catch (e: Throwable) {
            // Failures are reported and not rethrown, so a load callback cannot crash the host.
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    private fun setupRecyclerViewIfNeeded() {
        // A missing layout manager marks the first setup, so the padding and decoration below use
        // the theme as it was at that moment.
        if (binding.blazeWidgetsRowListRV.layoutManager == null) {
            binding.blazeWidgetsRowListRV.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                    // Read live, so toggling isScrollEnabled takes effect without a new setup.
                    override fun canScrollHorizontally(): Boolean = theme.widgetLayout.isScrollEnabled
                }
            binding.blazeWidgetsRowListRV.setPadding(
                theme.widgetLayout.margins.marginLeft,
                theme.widgetLayout.margins.marginTop,
                theme.widgetLayout.margins.marginRight,
                theme.widgetLayout.margins.marginBottom
            )
            // With no animator, adapter swaps and the resubmits in onSizeChanged appear without
            // animation.
            binding.blazeWidgetsRowListRV.itemAnimator = null
            binding.blazeWidgetsRowListRV.applyItemDecoration(WidgetItemDecoration(theme.widgetLayout, 1))
        }
    }

    override fun onItemsLoaded(items: ArrayList<MomentDataModel>) {
        try {
            // The adapter is set only when it differs, so a repeat load does not reset the
            // recycler's views.
            if (this.binding.blazeWidgetsRowListRV.adapter != this.momentsAdapter) {
                this.binding.blazeWidgetsRowListRV.adapter = this.momentsAdapter
            }
            // Setup and the visibility observer wait until the new list has been applied.
            this.momentsAdapter.submitList(items) {
                setupRecyclerViewIfNeeded()
                addVisibilityObserver()
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onError(error: BlazeResult.Error) {
        // Stops visibility reports while no moments are shown.
        removeVisibilityObserver()
        if (this.binding.blazeWidgetsRowListRV.adapter != this.skeletonsAdapter) {
            this.binding.blazeWidgetsRowListRV.adapter = this.skeletonsAdapter
        }
        // An empty skeleton list leaves the row blank. The moments adapter keeps its last list.
        this.skeletonsAdapter.submitList(listOf<BlazeWidgetLayout>())
    }

    override fun onLoadStarted() {
        try {
            if (this.binding.blazeWidgetsRowListRV.adapter != this.skeletonsAdapter) {
                this.binding.blazeWidgetsRowListRV.adapter = this.skeletonsAdapter
            }
            // The recycler setup runs after the placeholders are committed.
            this.skeletonsAdapter.submitList(createSkeletonsList) {
                setupRecyclerViewIfNeeded()
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
        // This sits outside the try, so old moments are cleared even if showing the skeletons
        // failed.
        momentsAdapter.submitList(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // When the height changes, resubmit a copy of the adapter's current list
        val adapter = binding.blazeWidgetsRowListRV.adapter ?: return
        // For example, oldh 0 to h 300 resubmits, while 300 to 300 (a width-only change) or h 0
        // returns early.
        if (h <= 0 || h == oldh) return
        when (adapter) {
            is SkeletonRowAdapter -> {

                // The items stay the same; only the list object is new.
                adapter.submitList(adapter.currentList.toList())
            }
            is MomentsWidgetRowAdapter -> {

                // Same as above for the loaded moments.
                adapter.submitList(adapter.currentList.toList())
            }
            else -> return
        }
    }

    /** The binding's recycler under its layout id's name. */
    private val SecondaryRecyclerBinding.blazeWidgetsRowListRV get() = secondaryRecyclerView

    /**
     * k and j read the lazy binding, so they inflate it if it does not exist yet. Each call to i
     * creates a new provider.
     */
    companion object {
        /** The row's recycler binding, inflated on first use (WidgetRowListInitializer asks for it before the adapter). */
        @JvmStatic
        internal fun k(list: MomentsWidgetsRowList): SecondaryRecyclerBinding = list.binding

        /** A size provider for the row's adapters. */
        @JvmStatic
        internal fun i(list: MomentsWidgetsRowList): ContainerSizeProvider = list.containerSizeProviderForAdapter

        /** Sets up the row's visibility observer once its items are drawn (ThumbnailSizeUpdater). */
        @JvmStatic
        internal fun j(list: MomentsWidgetsRowList) = list.addVisibilityObserver()
    }
}
