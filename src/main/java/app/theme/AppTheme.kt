package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Material theme: its colours, the Expo typography and its corner shapes. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) ThemeColors.AppColorScheme else ThemeColors.LightColorScheme,
        typography = ThemeTypography.AppTypography,
        shapes = ThemeInsets.DefaultInsets,
        content = content,
    )
}
