/*
 * Provides content slots for a row scope that draw nothing, as three-argument lambdas over Any?.
 * invoke casts the scope, composer and flags and forwards them to renderEmpty. renderEmpty passes
 * the scope to ObjectHelpers.checkParameterNotNull and, when allowed, skips to the group end.
 * Shared instances for kinds 0 to 3 sit in the companion.
 */
package app.ui.screens

import app.checks.ObjectHelpers
import androidx.compose.foundation.layout.RowScope as e1_2
import kotlin.jvm.internal.Lambda
import kotlin.Function3
import kotlin.Unit
import androidx.compose.runtime.Composer

/** Scoped content lambdas that render nothing; they only skip when nothing changed. */
class EmptyContentLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every kind renders nothing. Kind 1 differs only in the label passed to ObjectHelpers.checkParameterNotNull. The call
     * skips only when the masked flags equal exactly 16 and the composer allows skipping.
     */
    fun renderEmpty(rowScope: e1_2, composer: Composer, changed: Int) {
        when (kind) {
            // The scope check comes before the skip test, so it runs even on a pass that skips.
            0 -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", rowScope)
                // Mask example: changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps
                // to the group end. changed = 17 gives 17 and changed = 80 gives 80, so neither
                // skips.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        // No early return is needed here, because every branch returns right
                        // after, whether it skipped or not.
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            1 -> {
                ObjectHelpers.checkParameterNotNull("\$this\$MainLogoTopBar", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            2 -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            3 -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            else -> {
                ObjectHelpers.checkParameterNotNull("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
        }
    }

    /**
     * Returns Unit for every kind. A third argument that is not a Number throws
     * ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Arguments are cast left to right, so a wrong p1 throws before p2 or p3 is
                // checked.
                renderEmpty(p1 as e1_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                renderEmpty(p1 as e1_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                renderEmpty(p1 as e1_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                renderEmpty(p1 as e1_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                renderEmpty(p1 as e1_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Shared instances cover kinds 0 to 3. Any other kind must be built through the constructor
     * and then takes the else path.
     */
    companion object {
        @JvmField
        val Variant0: EmptyContentLambda = EmptyContentLambda(0)

        @JvmField
        val Variant1: EmptyContentLambda = EmptyContentLambda(1)

        @JvmField
        val Variant2: EmptyContentLambda = EmptyContentLambda(2)

        @JvmField
        val Variant3: EmptyContentLambda = EmptyContentLambda(3)
    }
}
