package colors

/** The moments player's chip colours: the same as the stories player's ([Palette]). */
object ThemeColors {
    val liveChipTextColor: Int = Palette.chipTextColor
    val liveChipBackgroundColor: Int = Palette.liveChipBackgroundColor
}
