package app.theme

import androidx.compose.ui.text.TextStyle

/** Named text styles of the app's typography (ThemeTypography.AppTypography). */
object AppTypography {
    /** The style of a dialog or section title. */
    val titleStyle: TextStyle
        get() = ThemeTypography.AppTypography.titleLarge
}
