/*
 * Renders the line-ups tab content as a composable lambda. Kind 0 draws LineUpsPrimary and any
 * other kind draws LineUpsSecondary, both with the same tab state and event callback.
 */
package app.garremex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.LineUpsPrimary
import common.LineUpsSecondary

class ComposableHelper(
    private val owner: LineUpsTabState,
    private val onEvent: (Any?) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    private fun renderHelper(composer: Composer, changed: Int) {
        // The changed value from the composer is ignored. Instead, the flags captured at
        // construction, with the lowest bit set, pass through updateChangedFlags.
        when (kind) {
            0 -> LineUpsPrimary(
                owner,
                onEvent,
                composer,
                updateChangedFlags(flags or 1),
            )
            else -> LineUpsSecondary(
                owner,
                onEvent,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderHelper(p1, p2)
    }
}
