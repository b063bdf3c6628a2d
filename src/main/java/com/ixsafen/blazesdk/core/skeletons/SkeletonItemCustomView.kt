package com.ixsafen.blazesdk.core.skeletons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.widget.WeakViewRef
import com.drametor.spl.R
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import com.ixsafen.blazesdk.features.widgets.thumbnailSize

/**
 * A widget list's loading placeholder item (the skeleton adapters' item, blaze/skeleton): a grey thumbnail card and a
 * title bar, sized as a widget item of the same layout. It inflates blaze_layout_skeleton into itself (the views
 * app/nav/BlazeDeferredActionKinds' skeleton branch binds).
 */
class SkeletonItemCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val content: View = LayoutInflater.from(context).inflate(R.layout.blaze_layout_skeleton, this, false)
    private val border: View
    private val imageContainer: CardView

    init {
        addView(content)
        border = content.findViewById<View>(R.id.blaze_skeleton_border)!!
        imageContainer = content.findViewById<CardView>(R.id.blaze_skeleton_image_container)!!
    }

    /** Sizes the placeholder as an item of a [viewType] list laid out by [widgetLayout]. */
    fun g(containerSizeProvider: WeakViewRef, viewType: BlazeViewType, widgetLayout: BlazeWidgetLayout) {
        val size = thumbnailSize(this, containerSizeProvider, viewType, widgetLayout)
        border.layoutParams = border.layoutParams.apply { width = size.width; height = size.height }
        imageContainer.layoutParams = imageContainer.layoutParams.apply { width = size.width; height = size.height }
        imageContainer.radius = widgetLayout.widgetItemAppearance.image.cornerRadius * resources.displayMetrics.density
    }
}
