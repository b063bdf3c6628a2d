package colors

import android.graphics.Color

/** The moments player's seek bar colours (ARGB ints; values chosen: a translucent white track, a white bar and thumb). */
object DefaultColors {
    val SEEK_BAR_BACKGROUND: Int = Color.parseColor("#4DFFFFFF")
    val SEEK_BAR_FOREGROUND: Int = Color.WHITE
}
