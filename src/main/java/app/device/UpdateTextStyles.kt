package app.device

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The body text style of a theme's typography (the style dialog messages are set in). */
fun Typography.toTextStyleHolder(): TextStyle = bodyMedium
