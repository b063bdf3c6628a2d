/*
 * Holds ready-made composable bodies as enum constants so they can be passed around as fixed
 * values; calling a constant runs its body. They show the stats content disabled, enabled or in
 * its default state, a close button whose click does nothing, and a primary-coloured Surface
 * around shared content from GarreMexSingletons.
 */
package app.garremex

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.messages.StatsContent
import app.ui.widgets.CloseButton

enum class StaticComposableLambda(private val content: @Composable () -> Unit) {

    StatsContentDisabled(
        content = { StatsContent(StatsContentState(false)) }
    ),

    StatsContentEnabled(
        content = { StatsContent(StatsContentState(true)) }
    ),

    StatsContentDefault(
        content = { StatsContent(StatsContentState.Default) }
    ),

    DEFAULT_CONTENT(
        content = { CloseButton(onClick = {}) }
    ),

    ThemedSurface(
        content = {
            Surface(
                color = MaterialTheme.colorScheme.primary,
                content = GarreMexSingletons.surfaceContent
            )
        }
    );

    @Composable
    operator fun invoke() {
        content()
    }
}
