package app.collections2

import androidx.compose.foundation.layout.d_2
import l1.q_2
import z0.n_2
import z0.r_2

internal class PaddingModifierFunction private constructor(private val variant: Int) : (q_2, n_2, Int) -> q_2 {
    companion object {
        val paddingInstance = PaddingModifierFunction(0)
        val altPaddingInstance = PaddingModifierFunction(1)
    }

    fun applyPadding(modifier: q_2, composer: n_2): q_2 {
        val composerImpl = composer as r_2
        // Each variant wraps the modifier call in its own group key.
        composerImpl.U(if (variant == 0) 442727903 else -2043834040)
        // Pads the modifier by 40.
        val padded = d_2.m(modifier, 40)
        composerImpl.t(false)
        return padded
    }

    /**
     * changed is ignored.
     */
    override fun invoke(modifier: q_2, composer: n_2, changed: Int): q_2 {
        return applyPadding(modifier, composer)
    }
}
