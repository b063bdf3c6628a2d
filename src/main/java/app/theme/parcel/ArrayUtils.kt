package app.theme.parcel

import androidx.compose.runtime.invalidApplier as composeInvalidApplier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Helpers shared by the theme and the compiled-form composables. */
object ArrayUtils {

    /** The font resource [resId] in [weight], upright style. */
    @JvmStatic
    fun fontOf(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Reports a node created under an applier that is not the UI applier. */
    @JvmStatic
    fun invalidApplier() = composeInvalidApplier()

    /** A read-only copy of [list]. */
    @JvmStatic
    fun <T> freeze(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
