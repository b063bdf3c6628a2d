package app.option

import app.moments.Composer
import app.moments.Modifier

internal class PaddingModifierLambda(
    private val baseOption: BaseOption,
    private val implicitParameter: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        it: Modifier,
        composer: Composer,
        n: Int,
    ): Modifier {
        // Each variant uses its own group key, so the two never share remembered state.
        composer.startReplaceableGroup(if (implicitParameter == 0) -161023439 else 983249566)
        // Throws if baseOption.height is null.
        val modifier = androidx.compose.foundation.layout.d_2.e(
            it,
            baseOption.height!!.value,
            Float.NaN
        )
        // Closes the group opened above before returning.
        composer.end(false)
        return modifier
    }
}
