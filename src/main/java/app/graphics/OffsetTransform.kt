package app.graphics

import androidx.compose.ui.graphics.a_2
import values.ColorDefaults

object OffsetTransform : Function1<ColorDefaults, ColorDefaults> {
    override fun invoke(o: ColorDefaults): ColorDefaults {
        // The packed colour value is passed through TransformSource.transform, and the result is
        // wrapped back into ColorDefaults.
        val rgb = a_2.i(TransformSource.transform, o.packedValue)
        return ColorDefaults(rgb)
    }
}
