/*
 * Stores the arguments of an OutlinedToggle call and replays them when invoked with a Composer.
 * Its function slot, density, takes no arguments. The n passed to invoke is not used.
 * interactionSource, with its lowest bit set, and block become flag words through
 * updateChangedFlags, and service is forwarded unchanged as the final argument.
 */
package app.option

import androidx.compose.ui.graphics.Shape
import app.components.OutlinedToggle
import app.flow2.TextSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ContentPadding

internal class ToggleLambda(
        private val str: TextSource,
        private val conversion: Modifier,
        private val textStyle: TextStyle,
        private val enabled: Boolean,
        private val border: BaseOption,
        private val selected: Boolean,
        private val f1: ContentPadding,
        private val disabledY: Shape,
        private val enabledY: Long,
        private val conversion2: Float,
        private val modifier: Long,
        private val enabledX: Int?,
        private val disabledX: Int?,
        private val density: () -> Unit,
        private val interactionSource: Int,
        private val block: Int,
        private val service: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Arguments follow constructor order, with composer placed between density and the three
        // flag values. Reordering the fields would send values to the wrong OutlinedToggle
        // parameters.
        OutlinedToggle(
                str,
                conversion,
                textStyle,
                enabled,
                border,
                selected,
                f1,
                disabledY,
                enabledY,
                conversion2,
                modifier,
                enabledX,
                disabledX,
                density,
                composer,
                updateChangedFlags(interactionSource or 1),
                updateChangedFlags(block),
                service
        )
    }
}
