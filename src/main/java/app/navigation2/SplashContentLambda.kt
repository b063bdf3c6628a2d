/*
 * Composable lambda that renders UiHelpers.SplashAnimation for key, ignoring its own changedFlags
 * and passing the captured changed value, with its lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.buttons.UiHelpers

internal class SplashContentLambda(
    private val key: Int,
    private val changed: Int         // $changed from surrounding scope
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        UiHelpers.SplashAnimation(
            key,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
