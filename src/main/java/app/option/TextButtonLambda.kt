/*
 * Captures every argument of a TextButton call so the button can be drawn later from a Composer.
 * These include a plain String label, button colors, a shape, a border and padding. invoke drops
 * its own n and builds the flag words from service, with the lowest bit set, and from f5, both
 * through updateChangedFlags. f6 is passed unchanged as the last argument.
 */
package app.option

import androidx.compose.ui.graphics.Shape
import app.components.TextButton
import app.decor.Border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ContentPadding
import androidx.compose.material3.ButtonColors

internal class TextButtonLambda(
        private val str: String,
        private val conversion: Modifier,
        private val textStyle: TextStyle,
        private val enabled: Boolean,
        private val border: BaseOption,
        private val selected: Boolean,
        private val enabledX: ButtonColors,
        private val disabledX: Shape,
        private val enabledY: Border,
        private val modifier: ContentPadding,
        private val disabledY: Int?,
        private val density: Int?,
        private val interactionSource: (String) -> Unit,
        private val service: Int,
        private val f5: Int,
        private val f6: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // composer sits after interactionSource and just before the three flag values.
        TextButton(
                str,
                conversion,
                textStyle,
                enabled,
                border,
                selected,
                enabledX,
                disabledX,
                enabledY,
                modifier,
                disabledY,
                density,
                interactionSource,
                composer,
                updateChangedFlags(service or 1),
                updateChangedFlags(f5),
                f6
        )
    }
}
