/*
 * Renders the match centre header for kind 0 or the body for any other kind. It passes the screen
 * state, the event callback, and the captured flags with the lowest bit set instead of the
 * incoming changed value.
 */
package app.garremex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.MatchCentreBody
import composables.MatchCentreHeader

class SetupComposable(
    private val state: GarreMexState,
    private val onEvent: (Any?) -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> MatchCentreHeader(state, onEvent, composer, updateChangedFlags(flags or 1))
            else -> MatchCentreBody(state, onEvent, composer, updateChangedFlags(flags or 1))
        }
    }
}
