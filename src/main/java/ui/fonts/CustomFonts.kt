package ui.fonts

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Sets this text's typeface to the font resource [fontResId]; with no font id, or one that can't be loaded, it takes
 * [fallback] instead, and with no fallback either the typeface stays as it is.
 */
fun TextView.applyCustomFont(fontResId: Int?, fallback: Typeface? = null) {
    val font = fontResId?.let { runCatching { ResourcesCompat.getFont(context, it) }.getOrNull() }
    (font ?: fallback)?.let { typeface = it }
}
