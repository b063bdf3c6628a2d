package app.moments

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * Moves the presses of an interaction source by [delta] (press positions relative to another
 * origin), as FlowForwarder kind 2 does: [mappedPresses] keeps each original press with its moved
 * copy until the press ends, so its release or cancel can be moved the same way.
 */
class MappedInteractions(val delta: Offset) {
    val mappedPresses: MutableMap<PressInteraction.Press, PressInteraction.Press> = mutableMapOf()
}
