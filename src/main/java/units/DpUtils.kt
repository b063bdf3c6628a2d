package units

import androidx.compose.ui.unit.Dp

/** Java-callable Dp helpers on the raw float value (Dp's own methods are mangled for Java). */
object DpUtils {
    @JvmStatic
    fun isEqualDp(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun toDpString(value: Float): String = Dp(value).toString()
}
