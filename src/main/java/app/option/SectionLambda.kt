/*
 * Stores the arguments for either an OutlinedButton or a PrimaryButton and replays the chosen call
 * when invoked with a Composer. A mode of 0 selects OutlinedButton, and any other value selects
 * PrimaryButton. Both calls receive the same arguments in the same order. The incoming n is
 * ignored: the flags come from service, with its lowest bit set, and from block, each through
 * updateChangedFlags, and f3 goes last unchanged.
 */
package app.option

import androidx.compose.ui.graphics.Shape
import app.components.OutlinedButton
import app.components.PrimaryButton
import app.flow2.TextSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ContentPadding

internal class SectionLambda(
        private val str: TextSource,
        private val conversion: Modifier,
        private val textStyle: TextStyle,
        private val enabled: Boolean,
        private val border: BaseOption,
        private val selected: Boolean,
        private val f1: ContentPadding,
        private val f2: Shape,
        private val conversion2: Int?,
        private val density: Int?,
        private val interactionSource: (String) -> Unit,
        private val service: Int,
        private val block: Int,
        private val f3: Int,
        private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // This is computed once before the branch because both calls take the same first flag
        // value.
        val n2 = updateChangedFlags(service or 1)
        // For example, a mode of 1 or -1 falls through to PrimaryButton.
        if (mode == 0) {
            OutlinedButton(
                    str,
                    conversion,
                    textStyle,
                    enabled,
                    border,
                    selected,
                    f1,
                    f2,
                    conversion2,
                    density,
                    interactionSource,
                    composer,
                    n2,
                    updateChangedFlags(block),
                    f3
            )
        } else {
            // This call keeps the same argument list as the OutlinedButton call above.
            PrimaryButton(
                    str,
                    conversion,
                    textStyle,
                    enabled,
                    border,
                    selected,
                    f1,
                    f2,
                    conversion2,
                    density,
                    interactionSource,
                    composer,
                    n2,
                    updateChangedFlags(block),
                    f3
            )
        }
    }
}
