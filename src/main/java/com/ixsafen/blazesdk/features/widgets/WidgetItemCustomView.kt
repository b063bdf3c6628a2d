package com.ixsafen.blazesdk.features.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.nav.BlazeDeferredAction
import app.warmup.MediaCache
import app.widget.WeakViewRef
import coil.request.ImageRequest
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.ixsafen.blazesdk.features.widgets.models.blaze.IBlazeTitleStyle
import databinding.WidgetBinding

/**
 * One item of a stories or moments widget list: the thumbnail in its card (with the read/unread/live border and the
 * gradient), the status indicator and the title, drawn for a StoryModel or MomentsModel by the lists' adapters
 * (StoriesRowAdapter, MomentsWidgetAdapter, MomentsWidgetRowAdapter) through [initVariables]. It inflates
 * blaze_layout_widget into itself (app.nav.BlazeDeferredAction mode 22).
 */
class WidgetItemCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The item's views: blaze_layout_widget, inflated into this view and bound by app.nav.BlazeDeferredAction mode 22. */
    private val binding = BlazeDeferredAction(context, 22, this)() as WidgetBinding
    private val content: View = binding.rootLayout
    private val border: View = binding.border
    private val imageContainer: CardView = binding.imageContainer
    private val indicatorBorder: View = binding.indicatorBorder
    private val title: TextView = binding.title
    private val image: ImageView = binding.widgetImage
    private val indicator: TextView = binding.indicator

    /** Told the thumbnail's width and height, its aspect ratio and the list's width and height once the item is drawn. */
    var onWidgetDrew: ((Int, Int, Float?, Int, Int) -> Unit)? = null

    /** Draws [widgetItem] (a StoryModel or a MomentsModel) as an item of a [viewType] list laid out by [widgetLayout]. */
    fun initVariables(
        containerSizeProvider: WeakViewRef,
        widgetItem: Any,
        viewType: BlazeViewType,
        widgetLayout: BlazeWidgetLayout,
        onWidgetDrew: ((Int, Int, Float?, Int, Int) -> Unit)? = null,
    ) {
        this.onWidgetDrew = onWidgetDrew
        val itemTitle: String
        val imageUrl: String?
        val isRead: Boolean
        val isLive: Boolean
        when (widgetItem) {
            is StoryModel -> {
                itemTitle = widgetItem.title
                imageUrl = widgetItem.thumbnailUrl
                isRead = widgetItem.allViewed
                isLive = widgetItem.isLive
            }
            is MomentsModel -> {
                itemTitle = widgetItem.title.orEmpty()
                imageUrl = widgetItem.momentData.media.url.ifEmpty { null }
                isRead = widgetItem.isViewed
                isLive = false
            }
            else -> throw IllegalArgumentException("Not a widget item: $widgetItem")
        }
        val appearance = widgetLayout.widgetItemAppearance
        content.setBackgroundColor(appearance.backgroundColor)

        // The thumbnail's size, and the border around it when the item's state shows one.
        val size = thumbnailSize(this, containerSizeProvider, viewType, widgetLayout)
        val imageStyle = appearance.image
        val borders = imageStyle.border
        val borderStyle = when {
            isLive && !isRead -> borders.liveUnreadBorder
            isLive -> borders.liveReadBorder
            !isRead -> borders.unreadBorder
            else -> borders.readBorder
        }
        val showBorder = borders.isVisible && borderStyle.isVisible
        val inset = if (showBorder) dp(borderStyle.margin + borderStyle.width) else 0
        val radius = dp(imageStyle.cornerRadius).toFloat()
        border.layoutParams = border.layoutParams.apply { width = size.width + 2 * inset; height = size.height + 2 * inset }
        border.visibility = if (showBorder) View.VISIBLE else View.INVISIBLE
        border.background = GradientDrawable().apply {
            cornerRadius = radius + inset
            setStroke(dp(borderStyle.width), borderStyle.color)
        }
        imageContainer.layoutParams = imageContainer.layoutParams.apply { width = size.width; height = size.height }
        imageContainer.radius = radius

        image.setImageDrawable(null)
        if (imageUrl != null) {
            MediaCache.getOrCreateSdk(context).enqueue(ImageRequest.Builder(context).data(imageUrl).target(image).build())
        }

        // The status indicator: live or not, read or not.
        val indicators = appearance.statusIndicator
        val indicatorStyle = when {
            isLive && !isRead -> indicators.liveUnreadIndicator
            isLive -> indicators.liveReadIndicator
            !isRead -> indicators.unreadIndicator
            else -> indicators.readIndicator
        }
        if (indicators.isVisible && indicatorStyle.isVisible) {
            indicatorBorder.visibility = View.VISIBLE
            indicator.text = indicatorStyle.text
            applyTextStyle(indicator, indicatorStyle.textStyle)
            indicator.background = GradientDrawable().apply {
                setColor(indicatorStyle.backgroundColor)
                cornerRadius = indicatorStyle.cornerRadius?.let { dp(it).toFloat() } ?: 0f
                val borderWidth = indicatorStyle.borderWidth
                val borderColor = indicatorStyle.borderColor
                if (borderWidth != null && borderColor != null) setStroke(dp(borderWidth), borderColor)
            }
            val padding = indicators.padding
            indicator.setPaddingRelative(dp(padding.start), dp(padding.top), dp(padding.end), dp(padding.bottom))
        } else {
            indicatorBorder.visibility = View.GONE
        }

        // The title, in its read or unread style.
        val titleStyle = appearance.title
        title.visibility = if (titleStyle.isVisible) View.VISIBLE else View.GONE
        title.text = itemTitle
        applyTextStyle(title, if (isRead) titleStyle.readStyle else titleStyle.unreadStyle)

        // Once laid out in its list, the item reports its thumbnail's and the list's sizes.
        val aspectRatio = size.width.toFloat() / size.height
        post {
            val recyclerView = parent?.parent as? RecyclerView
            if (recyclerView != null && recyclerView.width != 0 && recyclerView.height != 0) {
                this.onWidgetDrew?.invoke(size.width, size.height, aspectRatio, recyclerView.width, recyclerView.height)
            }
        }
    }

    private fun applyTextStyle(view: TextView, style: IBlazeTitleStyle) {
        view.setTextColor(style.textColor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize)
        view.maxLines = style.maxLines
        view.gravity = style.gravity
        style.letterSpacing?.let { view.letterSpacing = it }
    }

    private fun dp(value: Number): Int = (value.toFloat() * resources.displayMetrics.density).toInt()
}

/** A thumbnail's size in pixels. */
internal class ThumbnailSize(val width: Int, val height: Int)

/**
 * The size of an item's thumbnail in a [viewType] list laid out by [widgetLayout]: the image's own width or height
 * (dp) where the layout gives them, else a grid's column width (the container's width less the list's margins and
 * the items' spacing, which the lists set up in pixels, divided by the columns) or a row's default of 100 dp; the
 * other side follows the aspect ratio (width / height).
 * The widget items and their skeletons (SkeletonItemCustomView) size their thumbnails alike.
 */
internal fun thumbnailSize(view: View, containerSizeProvider: WeakViewRef, viewType: BlazeViewType, widgetLayout: BlazeWidgetLayout): ThumbnailSize {
    val density = view.resources.displayMetrics.density
    val image = widgetLayout.widgetItemAppearance.image
    val ratio = image.ratio ?: widgetLayout.aspectRatio
    val givenWidth = image.width
    val givenHeight = image.height
    if (givenWidth != null && givenHeight != null) {
        return ThumbnailSize((givenWidth * density).toInt(), (givenHeight * density).toInt())
    }
    if (givenWidth == null && givenHeight != null) {
        val height = (givenHeight * density).toInt()
        return ThumbnailSize((height * ratio).toInt(), height)
    }
    val width = if (givenWidth != null) {
        (givenWidth * density).toInt()
    } else {
        val container = containerSizeProvider.containerRef.get() as View?
        val containerWidth = container?.width ?: 0
        if (viewType == BlazeViewType.GRID_VIEW && containerWidth > 0) {
            val margins = widgetLayout.margins
            val columns = widgetLayout.columns.coerceAtLeast(1)
            val free = containerWidth - (margins.marginLeft + margins.marginRight +
                widgetLayout.horizontalItemsSpacing * (columns - 1))
            free / columns
        } else {
            (100 * density).toInt()
        }
    }
    return ThumbnailSize(width, (width / ratio).toInt())
}
