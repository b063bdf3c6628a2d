package app.graphics

import androidx.compose.ui.graphics.Color

private fun color(value: Long) = Color(value.toULong())

/**
 * Java-callable forms of Compose's Color on its packed value (a long): Color's own methods are
 * mangled for Java as it is a value class.
 */
object ColorDefaults {
    /** Color.Unspecified, packed: the "no colour given" default. */
    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    /** The colour a placeholder starts with when it has none of its own. */
    @JvmField
    val defaultColor: Long = Unspecified

    /** Compose's stability marker of Color (stable), which the hash code reads and drops. */
    const val stable: Int = 0
    const val hashSeed: Int = stable

    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = color(a) == color(b)

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = colorEquals(a, b)

    @JvmStatic
    fun colorToString(value: Long): String = color(value).toString()

    /** The colour with its alpha replaced. */
    @JvmStatic
    fun withAlpha(value: Long, alpha: Float): Long = color(value).copy(alpha = alpha).value.toLong()
}
