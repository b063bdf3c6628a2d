package app.ui.common

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * View helpers of the player pages (PlayerAdapter, StoryItemViewHolder import it as UiHelpers).
 * Kotlin, because the adapter calls them with named arguments.
 */
object PlayerUiHelpers {

    /** Gives [view] a top-to-bottom gradient background from [startColor] to [endColor] (the header/footer shades). */
    @JvmStatic
    fun setGradientTopBottom(view: View, startColor: Int, endColor: Int) {
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
    }

    /** A rectangle of one [color] with corners rounded by [radius] px (the CTA button's background). */
    @JvmStatic
    fun drawableFromColorAndRadius(color: Int, radius: Float): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = radius
        }

    /** Makes [view] GONE (as UiHelpers.hide). */
    @JvmStatic
    fun hide(view: View) = UiHelpers.hide(view)
}
