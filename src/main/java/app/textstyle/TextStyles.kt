package app.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text style variants: only what callers use. */
object TextStyles {
    /** [style] in bold, e.g. the selected bottom bar label. */
    @JvmStatic
    fun emphasized(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
}
