package app.ui.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A plain rectangle of [color] with corners rounded by [cornerRadius] px: the players' backgrounds for a
 * progress track or a CTA button.
 */
fun roundedBackground(color: Int, cornerRadius: Float): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        this.cornerRadius = cornerRadius
    }
