/*
 * Captures all arguments of an IconButton call and replays them when invoked with a Composer. The
 * incoming n is not used. The flag words come from interactionSource, with its lowest bit set, and
 * from block, each passed through updateChangedFlags. service is forwarded unchanged as the last
 * argument.
 */
package app.option

import androidx.compose.ui.graphics.Shape
import app.components.IconButton
import app.flow2.TextSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ContentPadding

internal class IconButtonLambda(
        private val str: TextSource,
        private val conversion: Modifier,
        private val textStyle: TextStyle,
        private val enabled: Boolean,
        private val border: BaseOption,
        private val selected: Boolean,
        private val f1: ContentPadding,
        private val enabledX: Long,
        private val disabledY: Long,
        private val disabledX: Shape,
        private val enabledY: Int?,
        private val modifier: Int?,
        private val density: (String) -> Unit,
        private val interactionSource: Int,
        private val block: Int,
        private val service: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // The forwarded order matches the constructor, except that composer goes between density
        // and the flag values. A new field therefore has to be placed consistently in both lists.
        IconButton(
                str,
                conversion,
                textStyle,
                enabled,
                border,
                selected,
                f1,
                enabledX,
                disabledY,
                disabledX,
                enabledY,
                modifier,
                density,
                composer,
                updateChangedFlags(interactionSource or 1),
                updateChangedFlags(block),
                service
        )
    }
}
