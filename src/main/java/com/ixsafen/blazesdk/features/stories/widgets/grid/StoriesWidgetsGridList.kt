/*
 * Shows story items in a themed grid RecyclerView, with a skeleton placeholder adapter while data
 * loads and a stories adapter once results arrive. initWidget defers everything to loadWidgetData
 * until the view is attached to a window. The overridden load callbacks then swap the adapter and
 * submit lists: skeletons on start, stories on completion, and an empty skeleton list on failure.
 * The layout manager, padding and item decoration are set from the theme on the first start or
 * completion only. A width change resubmits a copy of the current list so items are laid out again
 * at the new width.
 */
package com.ixsafen.blazesdk.features.stories.widgets.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PrimaryRecyclerBinding
import callbacks.ActionCallback
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazePlayerDismissed
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeStoryItemClicked
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeStoryWidgetRequestStarted
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import observers.addLayoutListener
import recycler.resetItemDecorations
import blaze.skeleton.SkeletonGridAdapter
import ui.stories.StoriesAdapter
import app.widget.WeakViewRef
import app.widget.WidgetItemDecoration

class StoriesWidgetsGridList @JvmOverloads @Keep constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToParent true adds the recycler layout to this widget on first access.
     */
    private val binding by lazy {
        PrimaryRecyclerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Reads theme when first accessed, so later theme changes do not reach an adapter already
     * created.
     */
    private val storiesAdapter by lazy {
        StoriesAdapter(context, containerSizeProviderForAdapter, theme)
    }

    private val skeletonsAdapter by lazy {
        SkeletonGridAdapter(containerSizeProviderForAdapter)
    }

    /**
     * A new wrapper around this view is built on every read. Each adapter gets the one it was
     * created with.
     */
    private val containerSizeProviderForAdapter: WeakViewRef
        get() = WeakViewRef(this)

    private val createSkeletonsList: List<BlazeWidgetLayout>
        get() {
            val skeletonList = ArrayList<BlazeWidgetLayout>()
            // Placeholder count example: a maxDisplayItemsCount of Int.MAX_VALUE gives 15
            // skeletons, 6 gives 6, and 0 or less gives an empty list. Each entry is a separate
            // copy of the theme's widget layout.
            for (i in 0 until if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) 15 else theme.widgetLayout.maxDisplayItemsCount) {
                skeletonList.add(theme.widgetLayout.copy())
            }
            return skeletonList
        }

    @JvmOverloads
    @Keep
    fun initWidget(
        blazeStoryTheme: BlazeStoryTheme,
        dataSource: BlazeDataSourceType,
        orderType: OrderType? = null,
        cachingLevel: CachingLevel = BlazeSDK.cachingLevel,
        widgetId: String,
        maxItemsFromAPI: Int? = null,
        onItemClicked: (BlazeStoryItemClicked) -> Unit,
        onWidgetDataLoadStarted: (BlazeStoryWidgetRequestStarted) -> Unit,
        onWidgetDataLoadCompleted: ActionCallback,
        onWidgetPlayerDismissed: (BlazePlayerDismissed) -> Unit,
        onTriggerCTA: ActionCallback,
    ) {
        // Widget setup is deferred until the view is attached to a window
        doOnAttach {
            loadWidgetData(
                blazeStoryTheme,
                dataSource,
                orderType,
                cachingLevel,
                widgetId,
                maxItemsFromAPI,
                onWidgetDataLoadStarted,
                onWidgetPlayerDismissed,
                onWidgetDataLoadCompleted,
                onItemClicked,
                onTriggerCTA,
            )
        }
    }

    /**
     * Failure does not call setupRecyclerViewIfNeeded. It leaves the skeleton adapter in place
     * with no items, so no placeholders or earlier stories stay visible.
     */
    override fun onWidgetDataLoadFailed(error: BlazeResult.Error) {
        hideLoadingSpinner()
        binding.apply {
            if (primaryRecyclerView.adapter != skeletonsAdapter) {
                primaryRecyclerView.adapter = skeletonsAdapter
            }
        }
        skeletonsAdapter.submitList(emptyList<BlazeWidgetLayout>())
    }

    override fun onWidgetDataLoadCompleted(addedStories: ArrayList<*>) {
        try {
            binding.apply {
                setupRecyclerViewIfNeeded()
                if (primaryRecyclerView.adapter != storiesAdapter) {
                    primaryRecyclerView.adapter = storiesAdapter
                }
                // The quiz animation starts in the commit callback, once the new list has been
                // applied.
                storiesAdapter.submitList(addedStories as List<StoryModel>) {
                    startQuizAnimationIfNeeded()
                }
            }
        } catch (throwable: Throwable) {
            // Errors are sent to the SDK-wide catcher instead of propagating to the caller.
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    override fun onWidgetDataLoadStarted() {
        try {
            binding.apply {
                setupRecyclerViewIfNeeded()
                if (primaryRecyclerView.adapter != skeletonsAdapter) {
                    primaryRecyclerView.adapter = skeletonsAdapter
                }
                // The skeleton list is rebuilt on each start, so its size follows the current
                // theme.
                skeletonsAdapter.submitList(createSkeletonsList) {
                    startQuizAnimationIfNeeded()
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
        // Runs outside the try block. Clearing the stories list means the next completion diffs
        // against an empty list.
        storiesAdapter.submitList(null)
    }

    private fun setupVisibilityObserver() {
        try {
            // The field check keeps repeated calls from adding more than one layout listener to
            // the recycler.
            if (visibilityChangedObserver == null) {
                visibilityChangedObserver =
                    binding.primaryRecyclerView.addLayoutListener(onLayoutDone = {
                        updateAdapterListVisibleViewsIfNeeded(this)
                    })
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    private fun setupRecyclerViewIfNeeded() {
        // The null check makes this a one-time setup. Column count, padding and decoration changes
        // in the theme after the first load are not applied.
        if (binding.primaryRecyclerView.layoutManager == null) {
            binding.primaryRecyclerView.apply {
                layoutManager = object : GridLayoutManager(
                    this@StoriesWidgetsGridList.context,
                    theme.widgetLayout.columns,
                ) {}
                setPadding(
                    theme.widgetLayout.margins.marginLeft,
                    theme.widgetLayout.margins.marginTop,
                    theme.widgetLayout.margins.marginRight,
                    theme.widgetLayout.margins.marginBottom
                )
                // With no item animator, adapter swaps and forced resubmits redraw without change
                // animations.
                itemAnimator = null
                resetItemDecorations(WidgetItemDecoration(theme.widgetLayout, 0))
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? =
            binding.primaryRecyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>

        adapter?.let { currentAdapter ->
            // Check if the adapter is an instance of SkeletonGridAdapter or StoriesAdapter and update the RecyclerView accordingly if the new width is greater than 0 and different from the old width
            if (w > 0 && w != oldw) {
                when (currentAdapter) {
                    is SkeletonGridAdapter -> {
                        currentAdapter.apply {
                            val newList = currentList
                            submitList(newList.toMutableList()) // Create a copy of the list to ensure DiffUtil detects changes and force it to redraw
                        }
                    }

                    is StoriesAdapter -> {
                        currentAdapter.apply {
                            val newList = currentList
                            submitList(newList.toMutableList()) // Create a copy of the list to ensure DiffUtil detects changes and force it to redraw
                        }
                    }
                    // If the adapter is of unknown type, do nothing
                    else -> Unit
                }

            }
        }
    }

    companion object {
        /**
         * Used as both defStyleAttr and defStyleRes when the caller supplies none.
         */
        private const val DEFAULT_VALUE = 0

        /** Starts the grid's visibility tracking (ThumbnailSizeUpdater, once the items are drawn). */
        @JvmStatic
        fun j(list: StoriesWidgetsGridList) = list.setupVisibilityObserver()
    }
}
