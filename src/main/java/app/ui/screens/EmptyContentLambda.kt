package app.ui.screens

import app.checks.w1_2
import app.boxlayout.e1_2
import kotlin.jvm.internal.Lambda
import kq.o_2
import yp.a0_2
import z0.n_2
import z0.r_2

/** Scoped content lambdas that render nothing; they only skip when nothing changed. */
class EmptyContentLambda(@JvmField val kind: Int) : Lambda<Any?>(3), o_2 {

    /**
     * Every kind renders nothing. Kind 1 differs only in the label passed to w1_2.B. The call
     * skips only when the masked flags equal exactly 16 and the composer allows skipping.
     */
    fun renderEmpty(rowScope: e1_2, composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                w1_2.B("\$this\$null", rowScope)
                // With changed = 16 the mask gives 16, so the call may skip. With 17 it gives 17,
                // and the body runs, which here just returns.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                    }
                }
                return
            }
            1 -> {
                w1_2.B("\$this\$MainLogoTopBar", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                    }
                }
                return
            }
            2 -> {
                w1_2.B("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                    }
                }
                return
            }
            3 -> {
                w1_2.B("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                    }
                }
                return
            }
            else -> {
                w1_2.B("\$this\$null", rowScope)
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                    }
                }
                return
            }
        }
    }

    /**
     * Returns a0_2.a for every kind. A third argument that is not a Number throws
     * ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = a0_2.a
        when (kind) {
            0 -> {
                renderEmpty(p1 as e1_2, p2 as n_2, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                renderEmpty(p1 as e1_2, p2 as n_2, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                renderEmpty(p1 as e1_2, p2 as n_2, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                renderEmpty(p1 as e1_2, p2 as n_2, (p3 as Number).toInt())
                return unit
            }
            else -> {
                renderEmpty(p1 as e1_2, p2 as n_2, (p3 as Number).toInt())
                return unit
            }
        }
    }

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
