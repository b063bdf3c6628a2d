package ui.fonts

import android.graphics.Typeface
import android.widget.TextView

/** Font helper of the player pages (PlayerAdapter imports it as GeometryUtils): applies a font resource to a label. */
object FontUtils {

    /** Sets [label]'s typeface from [fontRes] (applyCustomFont); a null res leaves [fallback] / the label's font. */
    @JvmStatic
    fun applyFont(label: TextView, fontRes: Int?, fallback: Typeface? = null) = label.applyCustomFont(fontRes, fallback)
}
