package com.ixsafen.blazesdk.features.moments.widgets.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ActionCallback as WidgetEventCallback
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import ui.binding.PrimaryRecyclerBinding
import app.ui.buttons.UiHelpers.Companion.unsafeLazy
import app.blaze.moments.MomentsGridListFactory
import app.blaze.moments.MomentsWidgetAdapter
import recycler.resetItemDecorations
import blaze.skeleton.SkeletonGridAdapter
import observers.addLayoutListener
import app.widget.WeakViewRef
import app.animation.AdapterListProvider
import app.widget.WidgetItemDecoration

/**
 * A custom view that displays a grid of moments widgets.
 * This class extends [BlazeBaseMomentsWidget] and initializes components necessary for displaying widgets,
 * including its layout and adapters.
 * - On [onItemsLoaded] it sets up a visibility observer for the RecyclerView.
 *
 * You can show a grid of moments widgets by using its [initWidget] method.
 *
 * @property binding The binding for the moments widgets view.
 * @property momentsAdapter The adapter for managing moments widgets data.
 * @property skeletonsAdapter The adapter for managing skeletons view.
 * @property containerSizeProviderForAdapter A size provider for the adapters, created from this view.
 */
class MomentsWidgetsGridList @Keep @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BlazeBaseMomentsWidget(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The first access inflates the layout and attaches it to this view.
     */
    private val binding: PrimaryRecyclerBinding by unsafeLazy {
        MomentsGridListFactory(context, this, 0)() as PrimaryRecyclerBinding
    }

    private val momentsAdapter: MomentsWidgetAdapter by unsafeLazy {
        MomentsGridListFactory(context, this, 1)() as MomentsWidgetAdapter
    }

    private val skeletonsAdapter: SkeletonGridAdapter by unsafeLazy {
        SkeletonGridAdapter(containerSizeProviderForAdapter)
    }

    /**
     * A new WeakViewRef is built on every read. Each adapter keeps the one built when that lazy
     * adapter was first created.
     */
    private val containerSizeProviderForAdapter: WeakViewRef get() = WeakViewRef(this)

    /**
     * Sets up, once, an observer that reacts when the widget's list becomes visible to the user.
     */
    private fun setupVisibilityObserver() {
        try {
            // The null check keeps a single listener across repeated loads, so impressions are not
            // multiplied.
            if (visibilityChangedObserver == null) {
                visibilityChangedObserver = binding.blazeWidgetsGridListRV.addLayoutListener {
                    // on view is visible imp of widget will be triggered
                    onImpression()
                }
            }
        } catch (e: Throwable) {
            // Failures are reported to the SDK-wide catcher and not thrown, so the view keeps
            // working.
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * Sets up the RecyclerView for the moments widgets if it is laid out for the first time.
     * This function ensures that the RecyclerView is only initialized once when required.
     */
    private fun setupRecyclerViewIfNeeded() {
        // The null layout manager marks a grid that has not been set up yet. Columns, margins and
        // decoration are therefore read from the theme only once; later theme changes are not
        // applied here.
        if (binding.blazeWidgetsGridListRV.layoutManager == null) {
            binding.blazeWidgetsGridListRV.layoutManager = object : GridLayoutManager(
                context, theme.widgetLayout.columns
            ) {}

            binding.blazeWidgetsGridListRV.setPadding(
                theme.widgetLayout.margins.marginLeft,
                theme.widgetLayout.margins.marginTop,
                theme.widgetLayout.margins.marginRight,
                theme.widgetLayout.margins.marginBottom
            )

            // With no item animator, swapping between skeletons and moments and the resubmits on
            // resize are not animated.
            binding.blazeWidgetsGridListRV.itemAnimator = null

            binding.blazeWidgetsGridListRV.resetItemDecorations(
                WidgetItemDecoration(theme.widgetLayout, 0)
            )
        }
    }

    /**
     * Handles the successful loading of items and sets the data to the appropriate adapter.
     * This function first checks if the RecyclerView adapter is the moments adapter, and if not, it updates it.
     * The loaded items are then submitted to the adapter to display them in the RecyclerView.
     *
     * @param items The list of items (stories, moments, etc.) to display.
     */
    override fun onItemsLoaded(items: ArrayList<MomentsModel>) {
        try {
            // The adapter is set only when it differs, because setting it again makes the
            // RecyclerView drop and rebind its views.
            if(binding.blazeWidgetsGridListRV.adapter != momentsAdapter) {
                binding.blazeWidgetsGridListRV.adapter = momentsAdapter
            }
            // The setup runs in the commit callback, so the layout manager, padding and impression
            // observer are configured only after the first list has been applied.
            momentsAdapter.submitList(items) {
                setupRecyclerViewIfNeeded()
                setupVisibilityObserver()
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * Handles the event when the loading of moments widgets data has started.
     * This function updates the RecyclerView adapter to a skeleton adapter and submits a list of placeholder widgets.
     * It also clears the current list of items in the moments adapter.
     */
    override fun onLoadStarted() {
        try {
            if(binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) {
                binding.blazeWidgetsGridListRV.adapter = skeletonsAdapter
            }
            skeletonsAdapter.submitList(
                createSkeletonsList()
            ) {
                setupRecyclerViewIfNeeded()
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }

        // This sits outside the try, so the moments list is cleared even if showing the skeletons
        // throws. Clearing it keeps old items from reappearing when the moments adapter is set
        // back in onItemsLoaded.
        momentsAdapter.submitList(null)
    }

    /**
     * Handles errors during the loading process.
     * This function hides the loading state and resets the RecyclerView adapter to display the skeletons adapter,
     * and clears the list of items, ensuring no stale data is shown.
     *
     * @param error The error that occurred during content loading.
     */
    override fun onError(error: BlazeResult.Error) {
        // Unlike the other callbacks, this one has no try/catch, so a failure here propagates to
        // the caller.
        hideLoading()
        if(binding.blazeWidgetsGridListRV.adapter != skeletonsAdapter) {
            binding.blazeWidgetsGridListRV.adapter = skeletonsAdapter
        }
        // An empty list leaves the grid blank instead of showing placeholders after a failure.
        skeletonsAdapter.submitList(emptyList<BlazeWidgetLayout>())
    }

    /**
     * Creates a list of skeleton widget layouts based on the current theme's grid configuration.
     * This function generates a list of placeholder layouts that mimic the structure of the actual widgets.
     * If the `maxDisplayItemsCount` is set to the maximum integer value, it defaults to 15 items.
     *
     * @return A list of skeleton widget layouts.
     */
    private fun createSkeletonsList(): List<BlazeWidgetLayout> {
        val skeletonsList = mutableListOf<BlazeWidgetLayout>()
        // Int.MAX_VALUE means no limit, so the placeholders are capped at 15. A limit of 6 gives 6
        // placeholders. Zero or a negative limit gives an empty list, because the range is empty.
        val maxItemsCount =
            if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) 15 else theme.widgetLayout.maxDisplayItemsCount

        for (i in 0 until maxItemsCount) {
            // Each placeholder is a separate copy of the theme layout.
            skeletonsList.add(theme.widgetLayout.copy())
        }

        return skeletonsList
    }

    /**
     * Handles size changes for the view.
     * This function is triggered when the view’s width changes, and it adjusts the adapter's data to align with the new size.
     * If the current widget list adapter is a [SkeletonGridAdapter] or a [MomentsWidgetAdapter],
     * the function will update its list with a copy of the current list to ensure consistency.
     *
     * @param w New width of the view.
     * @param h New height of the view.
     * @param oldw Old width of the view.
     * @param oldh Old height of the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val adapter = (binding.blazeWidgetsGridListRV.adapter ?: return)

        // A width of 0 (not laid out yet) or a change in height only needs no resubmission.
        if (w > 0 && w != oldw) {
            val adapterListProvider = when (adapter) {
                is SkeletonGridAdapter -> adapter
                is MomentsWidgetAdapter -> adapter
                else -> return
            }
            // A new list instance is passed because a ListAdapter ignores a resubmission of the
            // list it already holds. The items stay the same, and the adapters are rebuilt against
            // the new width.
            (adapterListProvider as AdapterListProvider<Any, *>).submitList(adapterListProvider.currentList.toList())
        }
    }

    /**
     * Initializes the widget with its theme, data source and callbacks.
     *
     * @param blazeMomentTheme The theme used to display the widget.
     * @param dataSource Widget data to be shown in UI component.
     * @param orderType The order type, which determines how moments content are ordered.
     * @param cachingLevel The caching level used in the widget. Defaults to the global caching level of the instance.
     * @param widgetId The widget id of the widget.
     * @param maxItemsFromAPI Optional: The maximum number of items to be fetched from the API.
     * @param shouldOrderMomentsByReadStatus Optional: Whether the moments should be ordered by read status or not. If not provided, the SDK defaults to true.
     * @param onItemClicked called when a widget item is clicked.
     * @param onWidgetDataLoadStarted called when the widget began loading.
     * @param onWidgetDataLoadCompleted called when the widget has finished loading.
     * @param onWidgetPlayerDismissed called when widget player is dismissed.
     * @param onTriggerCTA called when custom CTA is triggered.
     */
    @Keep
    @JvmOverloads
    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        orderType: OrderType? = null,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        maxItemsFromAPI: Int? = null,
        shouldOrderMomentsByReadStatus: Boolean = true,
        onItemClicked: (Int) -> Unit?,
        onWidgetDataLoadStarted: (String) -> Unit?,
        onWidgetDataLoadCompleted: WidgetEventCallback,
        onWidgetPlayerDismissed: (String) -> Unit?,
        onTriggerCTA: WidgetEventCallback,
    ) {
        // Load the widget now if the view is attached, otherwise once it gets attached.
        this.doOnAttach {
            // Arguments are positional and do not follow initWidget's parameter order: dismissed
            // comes before completed, and clicked comes near the end. Keep them aligned with
            // loadWidget's own signature when editing either list.
            loadWidget(
                blazeMomentTheme,
                dataSource,
                orderType,
                cachingLevel,
                widgetId,
                maxItemsFromAPI,
                shouldOrderMomentsByReadStatus,
                onWidgetDataLoadStarted,
                onWidgetPlayerDismissed,
                onWidgetDataLoadCompleted,
                onItemClicked,
                onTriggerCTA
            )
        }
    }

    /** The binding's recycler under its layout id's name. */
    private val PrimaryRecyclerBinding.blazeWidgetsGridListRV get() = primaryRecyclerView

    companion object {
        const val defaultIndex = 0

        /** The grid's recycler binding, inflated on first use (MomentsGridListFactory asks for it before the adapter). */
        @JvmStatic
        fun k(list: MomentsWidgetsGridList): PrimaryRecyclerBinding = list.binding

        /** A size provider for the grid's adapters. */
        @JvmStatic
        fun i(list: MomentsWidgetsGridList): WeakViewRef = list.containerSizeProviderForAdapter

        /** Sets up the grid's visibility observer once its items are drawn (ThumbnailSizeUpdater). */
        @JvmStatic
        fun j(list: MomentsWidgetsGridList) = list.setupVisibilityObserver()
    }
}
