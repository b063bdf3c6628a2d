/*
 * Maps a color to the result of drawing TransformSource.transform over it, wrapped again as
 * ColorDefaults.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import values.ColorDefaults
import androidx.compose.ui.graphics.compositeOver

object OffsetTransform : Function1<ColorDefaults, ColorDefaults> {
    override fun invoke(o: ColorDefaults): ColorDefaults {
        val rgb = (TransformSource.transform).compositeOver(o.packedValue)
        return ColorDefaults(rgb)
    }
}
