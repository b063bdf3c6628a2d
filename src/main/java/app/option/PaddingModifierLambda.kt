/*
 * Maps a Modifier to one whose minimum height comes from baseOption.height, with the NaN maximum
 * left unspecified. The work is wrapped in a replaceable group whose key depends on
 * implicitParameter.
 */
package app.option

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.Dp

internal class PaddingModifierLambda(
    private val baseOption: BaseOption,
    private val implicitParameter: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        it: Modifier,
        composer: Composer,
        n: Int,
    ): Modifier {
        composer.startReplaceableGroup(if (implicitParameter == 0) -161023439 else 983249566)
        // baseOption.height must be non-null here, or the !! throws during composition.
        val modifier = it.heightIn(Dp(baseOption.height!!.value), Dp(Float.NaN))
        composer.endReplaceableGroup()
        return modifier
    }
}
