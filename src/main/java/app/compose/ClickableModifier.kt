/*
 * Adds clickable behavior to a Modifier only when enabled, keeping the interaction source and
 * click wrapper stable across recompositions.
 */
package app.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Adds a click handler when [enabled]; the default indication is shown only when [selectable].
 */
internal class ClickableModifier(
    private val enabled: Boolean,
    private val selectable: Boolean,
    private val label: String,
    private val onClick: () -> Unit
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(receiver1: Modifier): Modifier {
        var modifier = receiver1
        // When disabled, the receiver is returned as is, with no click handling and no click
        // semantics.
        if (enabled) {
            val interactionSource = remember { MutableInteractionSource() }
            // A null indication removes the visual press feedback, but clicks still work.
            val indication = if (selectable) LocalIndication.current else null
            // Keyed on onClick, so a new wrapper is created only when the callback itself changes.
            val clickAction = remember(onClick) { { onClick() } }
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClickLabel = label,
                onClick = clickAction
            )
        }
        return modifier
    }
}
