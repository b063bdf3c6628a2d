package com.ixsafen.blazesdk.core.skeletons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.nav.BlazeDeferredAction
import app.widget.WeakViewRef
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.ixsafen.blazesdk.features.widgets.thumbnailSize
import databinding.SkeletonBinding

/**
 * A widget list's loading placeholder item (the skeleton adapters' item, blaze/skeleton): a grey thumbnail card and a
 * title bar, sized as a widget item of the same layout. It inflates blaze_layout_skeleton into itself
 * (app.nav.BlazeDeferredAction's skeleton branch).
 */
class SkeletonItemCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The placeholder's views: blaze_layout_skeleton, inflated into this view and bound by app.nav.BlazeDeferredAction. */
    private val binding = BlazeDeferredAction(context, 23, this)() as SkeletonBinding
    private val border: View = binding.border
    private val imageContainer: CardView = binding.imageContainer

    /** Sizes the placeholder as an item of a [viewType] list laid out by [widgetLayout]. */
    fun g(containerSizeProvider: WeakViewRef, viewType: BlazeViewType, widgetLayout: BlazeWidgetLayout) {
        val size = thumbnailSize(this, containerSizeProvider, viewType, widgetLayout)
        border.layoutParams = border.layoutParams.apply { width = size.width; height = size.height }
        imageContainer.layoutParams = imageContainer.layoutParams.apply { width = size.width; height = size.height }
        imageContainer.radius = widgetLayout.widgetItemAppearance.image.cornerRadius * resources.displayMetrics.density
    }
}
