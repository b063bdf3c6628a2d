/*
 * Supplies a composable modifier function that gives the incoming modifier a fixed width of 40 dp,
 * wrapped in a replace group keyed by the variant; the changed argument is not used.
 */
package app.collections2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp

internal class PaddingModifierFunction private constructor(private val variant: Int) : (Modifier, Composer, Int) -> Modifier {
    companion object {
        val paddingInstance = PaddingModifierFunction(0)
        val altPaddingInstance = PaddingModifierFunction(1)
    }

    fun applyPadding(modifier: Modifier, composer: Composer): Modifier {
        val composerImpl = composer as Composer
        // Each variant wraps the modifier call in its own group key.
        composerImpl.startReplaceGroup(if (variant == 0) 442727903 else -2043834040)
        val padded = modifier.width(Dp(40f))
        composerImpl.endReplaceGroup()
        return padded
    }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return applyPadding(modifier, composer)
    }
}
