package colors

import android.graphics.Color

/** The stories player's chip colours (ARGB ints; values chosen: white text, a red live chip, a dark translucent ad chip). */
object Palette {
    val chipTextColor: Int = Color.WHITE
    val liveChipBackgroundColor: Int = Color.parseColor("#E5202E")
    val adChipBackgroundColor: Int = Color.parseColor("#99000000")
}
