package app.theme

import androidx.compose.ui.graphics.Color

/** The theme's colours as Compose Colors for Kotlin code (ThemeColors holds them packed). */
val Silver: Color get() = Color(ThemeColors.Silver.toULong())

/** Bottom bar item colours: no selection pill, grey when unselected or disabled. */
val NavIndicator: Color get() = Color.Transparent
val NavInactive: Color get() = Color(ThemeColors.Grey.toULong())
val NavDisabled: Color get() = Color(ThemeColors.Grey.toULong())
