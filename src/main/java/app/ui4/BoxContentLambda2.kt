/*
 * Composes a bar through TextComposables.barLayout. Its height is the Density result for
 * BarTokens.height plus the scroll offset of the attached behaviour, and its modifier is built
 * from boxOrActions. The navigation, title and action colours come from the stored BarColors. The
 * content functions, text style, onNavigationClick and type are handed on unchanged, and scope
 * only decides one of the two arrangement arguments.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import composition.ComposableContent
import insets.InsetsLambda
import kotlin.jvm.internal.Lambda
import layouts.InsetsSource
import modifiers.ModifierFactories
import platform.Inspectors
import platform.PlatformLocals
import tokens.BarTokens

class BoxContentLambda2(
    @JvmField val boxOrActions: InsetsSource,
    @JvmField val text: BarColors,
    @JvmField val text1: Function2<*, *, *>,
    @JvmField val extra: TextStyle,
    @JvmField val scope: Boolean,
    @JvmField val onNavigationClick: Function2<*, *, *>,
    @JvmField val type: ComposableContent,
    @JvmField val kind: BarScrollBehavior?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The short path runs only when the low two bits of the flags equal 2 and B() returns
        // true; for example flags 6 give 6 and 3 = 2, while flags 7 give 3 and always compose.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).P()
        } else {
            val densityLocal = PlatformLocals.density
            val composerImpl = composer as ComposerImpl
            val barHeight = (composerImpl.m(densityLocal) as Density).a0(BarTokens.height)
            val behavior = kind
            // The bar shrinks by the current scroll offset when a scroll behaviour is attached.
            val state = if (behavior != null) (behavior as BarScrollBehaviorImpl).state else null
            // A missing behaviour or a null state gives an offset of 0, so the height is then
            // exactly the Density result for the token.
            val offset = if (state != null) state.offset.floatValue else 0.0f
            val height = barHeight + offset
            val modifier = Modifier
            val barModifier = androidx.compose.ui.draw.a_2.c(
                ModifierFactories.composed(modifier, Inspectors.none, InsetsLambda(boxOrActions, 3))
            )
            val colors = text
            val navigationColor = colors.navigationColor
            val titleColor = colors.titleColor
            val actionsColor = colors.actionsColor
            val arrangement = Arrangement.e
            // With scope true both arrangement arguments are Arrangement.e; with scope false the
            // second becomes Arrangement.a.
            TextComposables.barLayout(
                barModifier, height, navigationColor, titleColor, actionsColor, text1, extra, 1.0f, arrangement,
                if (scope) arrangement else Arrangement.a, 0, false, onNavigationClick, type, composerImpl,
                113246208, 3126
            )
        }
        return Unit
    }
}
