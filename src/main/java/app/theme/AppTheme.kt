package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.compose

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

/**
 * AppTheme in compiled form (explicit composer, changed flags and defaults mask): bit 1 of
 * [defaults] leaves darkTheme to its default, the system setting.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@JvmName("AppThemeCompiledForm")
fun AppTheme(darkTheme: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
    composer.compose {
        AppTheme(if ((defaults and 1) != 0) isSystemInDarkTheme() else darkTheme, content as @Composable () -> Unit)
    }
}
