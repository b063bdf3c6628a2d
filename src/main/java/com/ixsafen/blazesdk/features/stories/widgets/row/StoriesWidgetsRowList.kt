package com.ixsafen.blazesdk.features.stories.widgets.row

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stories.row.RowListFactory
import app.stories.row.StoriesRowAdapter
import app.widget.WeakViewRef
import app.widget.WidgetItemDecoration
import blaze.skeleton.SkeletonRowAdapter
import callbacks.ActionCallback
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazePlayerDismissed
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeStoryItemClicked
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeStoryWidgetRequestStarted
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import ui.binding.SecondaryRecyclerBinding

/**
 * The SDK's stories widget as a horizontal row (the row twin of StoriesWidgetsGridList, as
 * MomentsWidgetsRowList is the moments one): skeleton items while the stories load, then one item
 * per story (StoriesRowAdapter, built with the row's recycler by RowListFactory); a tap opens the
 * stories player on the story.
 */
class StoriesWidgetsRowList @JvmOverloads @Keep constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseStoryWidget(context, attrs, defStyleAttr, defStyleRes) {

    @Suppress("UNCHECKED_CAST")
    private val binding by lazy(RowListFactory(context, this, 0) as () -> SecondaryRecyclerBinding)

    @Suppress("UNCHECKED_CAST")
    private val storiesAdapter by lazy(RowListFactory(context, this, 1) as () -> StoriesRowAdapter)

    private val skeletonsAdapter by lazy { SkeletonRowAdapter(containerSizeProviderForAdapter) }

    /** A new provider on every access, as the grid's. */
    private val containerSizeProviderForAdapter: WeakViewRef
        get() = WeakViewRef(this)

    private val recyclerView: RecyclerView
        get() = binding.primaryRecyclerView

    private val createSkeletonsList: List<BlazeWidgetLayout>
        get() {
            // Without a display limit a fixed 15 placeholders are shown, otherwise one per item.
            val size = if (theme.widgetLayout.maxDisplayItemsCount == Int.MAX_VALUE) 15 else theme.widgetLayout.maxDisplayItemsCount
            return List(maxOf(size, 0)) { theme.widgetLayout.copy() }
        }

    /** Sets the row up once it is attached: theme, data source and callbacks go to the widget's view model, which loads the stories. */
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

    override fun onWidgetDataLoadStarted() {
        try {
            if (recyclerView.adapter != skeletonsAdapter) {
                recyclerView.adapter = skeletonsAdapter
            }
            skeletonsAdapter.submitList(createSkeletonsList) {
                setupRecyclerViewIfNeeded()
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
        // Stale stories are dropped, so switching back never briefly shows the previous ones.
        storiesAdapter.submitList(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onWidgetDataLoadCompleted(items: ArrayList<*>) {
        try {
            if (recyclerView.adapter != storiesAdapter) {
                recyclerView.adapter = storiesAdapter
            }
            storiesAdapter.submitList(items as List<StoryModel>) {
                setupRecyclerViewIfNeeded()
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    override fun onWidgetDataLoadFailed(error: BlazeResult.Error) {
        // The row stays on the skeleton adapter, empty: neither placeholders nor old stories remain.
        if (recyclerView.adapter != skeletonsAdapter) {
            recyclerView.adapter = skeletonsAdapter
        }
        skeletonsAdapter.submitList(emptyList<BlazeWidgetLayout>())
    }

    /**
     * Once the row's items are drawn (ThumbnailSizeUpdater), the row reports itself visible to the
     * widget's analytics the first time its list shows on screen; registered at most once.
     */
    private fun setupVisibilityObserver() {
        try {
            if (visibilityChangedObserver == null) {
                val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
                    private var reported = false
                    override fun onGlobalLayout() {
                        if (!reported && isShown && recyclerView.getGlobalVisibleRect(Rect())) {
                            reported = true
                            viewModel.trackWidgetVisible(thumbnailSize, thumbnailAspectRatio, thumbnailType, widgetSize, WidgetType.ROW)
                        }
                    }
                }
                visibilityChangedObserver = observer
                viewTreeObserver.addOnGlobalLayoutListener(observer)
                observer.onGlobalLayout()
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    private fun setupRecyclerViewIfNeeded() {
        // Margins, scrolling and spacing come from the theme on the first setup only.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = theme.widgetLayout.isScrollEnabled
            }
            recyclerView.setPadding(
                theme.widgetLayout.margins.marginLeft,
                theme.widgetLayout.margins.marginTop,
                theme.widgetLayout.margins.marginRight,
                theme.widgetLayout.margins.marginBottom,
            )
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(WidgetItemDecoration(theme.widgetLayout, 1))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A real height change resubmits a copy of the shown list, so the items are measured again.
        if (h <= 0 || h == oldh) return
        when (val adapter = recyclerView.adapter) {
            is SkeletonRowAdapter -> adapter.submitList(adapter.currentList.toList())
            is StoriesRowAdapter -> adapter.submitList(adapter.currentList.toList())
            else -> return
        }
    }

    companion object {
        /** The row's recycler binding, inflated on first use (RowListFactory asks for it before the adapter). */
        @JvmStatic
        fun k(list: StoriesWidgetsRowList): SecondaryRecyclerBinding = list.binding

        /** The container size provider the row's adapter measures its items in. */
        @JvmStatic
        fun i(list: StoriesWidgetsRowList): WeakViewRef = list.containerSizeProviderForAdapter

        /** Starts the row's visibility tracking (ThumbnailSizeUpdater, once the items are drawn). */
        @JvmStatic
        fun j(list: StoriesWidgetsRowList) = list.setupVisibilityObserver()
    }
}
