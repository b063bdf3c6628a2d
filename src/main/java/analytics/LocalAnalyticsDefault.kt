/*
 * Supplies the composition-wide AppAnalytics; reading it with no provider above fails with an
 * error.
 */
package analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalAnalytics: ProvidableCompositionLocal<AppAnalytics> =
    staticCompositionLocalOf { error("No LocalAnalytics provided") }
