/*
 * Holds every argument of a Chip call so the call can be replayed later with a Composer. invoke
 * ignores the incoming n. It forwards the captured service value, with its lowest bit set, through
 * updateChangedFlags, and passes f3 last unchanged.
 */
package app.option

import app.components.Chip
import app.flow2.TextSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ContentPadding

internal class ChipLambda(
        private val str: TextSource,
        private val conversion: Modifier,
        private val textStyle: TextStyle,
        private val enabled: Boolean,
        private val f1: Long,
        private val border: BaseOption,
        private val selected: Boolean,
        private val f2: ContentPadding,
        private val density: Int?,
        private val interactionSource: (String) -> Unit,
        private val service: Int,
        private val f3: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Arguments are forwarded in constructor order, with composer inserted just before the
        // flag values.
        Chip(
                str,
                conversion,
                textStyle,
                enabled,
                f1,
                border,
                selected,
                f2,
                density,
                interactionSource,
                composer,
                updateChangedFlags(service or 1),
                f3
        )
    }
}
