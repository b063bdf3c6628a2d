package colors

/** Colour helpers of shadow.ShadowPaints. */
object ColorUtils {
    /** [color] with its alpha channel set to [alpha] (0 to 255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)
}
