package app.theme.chip

import colors.Palette

/** The moments player's ad chip colours: the same as the stories player's ad chip ([Palette]). */
object ChipDefaults {
    val textColor: Int = Palette.chipTextColor
    val backgroundColor: Int = Palette.adChipBackgroundColor
}
