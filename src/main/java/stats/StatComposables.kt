package stats

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text styles of the stats and menu items. */
object StatComposables {

    /** [style] as a selected item shows it: bold. */
    @JvmStatic
    fun selectedStyle(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
}
