package app.theme

import androidx.compose.ui.graphics.Color

/** The theme's colours as Compose Colors for Kotlin code (ThemeColors holds them packed). */
val Silver: Color get() = Color(ThemeColors.Silver.toULong())
