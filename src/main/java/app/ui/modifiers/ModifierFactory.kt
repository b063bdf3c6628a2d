/*
 * Supplies animation specs for a Transition.Segment scope as three-argument lambdas over Any?.
 * invoke casts its arguments and hands the scope and composer to createModifier. createModifier
 * wraps a spring() with default parameters in a replaceable group keyed by kind. Both kinds build
 * the same kind of spec and differ only in the group key, and the shared instances live in the
 * companion.
 */
package app.ui.modifiers

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Transition
import app.checks.ObjectHelpers
import kotlin.jvm.internal.Lambda
import kotlin.Function3
import androidx.compose.runtime.Composer

/** Composable lambdas that build the same transition inside their own replaceable group. */
class ModifierFactory(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Order matters: the group starts before spring() is built and ends before the spec is
     * returned, so the start and end calls stay paired on both paths. Kind 0 uses one key, and
     * every other value, such as 1 or 5, falls into else.
     */
    fun createModifier(scope: Transition.Segment<*>, composer: Composer): FiniteAnimationSpec<*> =
        when (kind) {
            0 -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", scope)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-788763339)
                val transition = spring<Any?>()
                composerImpl.endReplaceGroup()
                transition
            }
            else -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", scope)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1508839441)
                val transition = spring<Any?>()
                composerImpl.endReplaceGroup()
                transition
            }
        }

    /**
     * p1 must be a Transition.Segment, p2 a Composer and p3 a Number, or the casts throw. The scope and composer go
     * on unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                createModifier(scope, composer)
            }
            else -> {
                val scope = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                createModifier(scope, composer)
            }
        }

    companion object {
        @JvmField
        val Variant0: ModifierFactory = ModifierFactory(0)

        @JvmField
        val Variant1: ModifierFactory = ModifierFactory(1)
    }
}
