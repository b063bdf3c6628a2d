/*
 * Returns the given modifier with a fixed width of 34 dp applied, wrapped in a replaceable group
 * on the composer. The changed argument is not read.
 */
package app.ui.compose2

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

object PaddingModifierLambda : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(it: Modifier, composer: Composer, changed: Int): Modifier {
        val r = composer as Composer
        r.startReplaceableGroup(-1701139189)
        val modified = it.width(Dp(34f))
        r.endReplaceableGroup()
        return modified
    }
}
