/*
 * Draws a button's content inside a ButtonScope in this order: an optional 16 dp leading icon with
 * an 8 dp gap, the label text, then an optional 8 dp gap and 14 dp trailing icon. The two
 * constructors decide whether the label is a fixed String or a TextSource that is resolved during
 * composition. That choice is stored in implicitParameter, and both the group key and the label
 * lookup read it. When styled is true, the label goes through TextCase.annotate with the current
 * locale before it is drawn.
 */
package app.option

import app.flow2.TextSource
import app.intl.Locales
import app.media.DrawableResources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.tasks.TextCase
import androidx.compose.ui.text.TextStyle
import app.ui.buttons.ButtonScope
import app.ui4.IconComposables
import app.ui4.TextComposables
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import app.compose.compose

internal class ButtonContentLambda : Function3<ButtonScope, Composer, Int, Unit> {
    // 0: text is a plain String, 1: text is a TextSource.
    private val implicitParameter: Int
    private val icon: Int?
    private val text: Any
    private val styled: Boolean
    private val textStyle: TextStyle
    private val endDrawable: Int?

    constructor(icon: Int?, text: TextSource, styled: Boolean, textStyle: TextStyle, endDrawable: Int?) {
        implicitParameter = 1
        this.icon = icon
        this.text = text
        this.styled = styled
        this.textStyle = textStyle
        this.endDrawable = endDrawable
    }

    constructor(icon: Int?, styled: Boolean, text: String, textStyle: TextStyle, endDrawable: Int?) {
        implicitParameter = 0
        this.icon = icon
        this.styled = styled
        this.text = text
        this.textStyle = textStyle
        this.endDrawable = endDrawable
    }

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing read here has changed, so the group can be skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the leading icon and its spacer are inside this replaceable group, so whether they
        // appear can change between recompositions. The group key differs for each constructor
        // variant.
        composer.startReplaceableGroup(if (implicitParameter == 0) 116993504 else 30839368)
        if (icon != null) {
            IconComposables.icon(
                DrawableResources.painter(icon, composer),
                null,
                Modifier.Companion.size(Dp(16f)),
                0L,
                composer,
                440,
                8
            )
            composer.compose { Spacer(Modifier.Companion.width(Dp(8f))) }
        }
        composer.endReplaceableGroup()
        // The cast matches the constructor that set implicitParameter. A String is used as is, and
        // a TextSource is resolved with the current composer.
        val label = if (implicitParameter == 0) text as String else (text as TextSource).resolve(composer)
        TextComposables.text(
            if (styled) TextCase.annotate(label, Locales.current()) else label,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            65534
        )
        // The trailing icon is 14 dp, smaller than the 16 dp leading one. Its spacer is emitted
        // first, so the gap falls between the text and the icon.
        if (endDrawable != null) {
            composer.compose { Spacer(Modifier.Companion.width(Dp(8f))) }
            IconComposables.icon(
                DrawableResources.painter(endDrawable, composer),
                null,
                Modifier.Companion.size(Dp(14f)),
                0L,
                composer,
                440,
                8
            )
        }
    }
}
