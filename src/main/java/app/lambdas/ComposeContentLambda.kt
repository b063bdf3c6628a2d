/*
 * Stores a flags value and six arguments, then forwards them to one of three composable functions
 * when invoked with a Composer and a change mask. The private constructor keeps arg5 fourth in its
 * field order. Both public constructors map their parameters onto that order. Each branch casts
 * the stored Any? values back to the types its target needs, so a wrong argument fails with a
 * ClassCastException only at render time.
 */
package app.lambdas

/** Composable content lambdas; [mode] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda private constructor(
    val mode: Int,
    val flags: Int,
    val arg0: Any?,
    val arg5: Any?,
    val arg1: Function<*>,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds mode 1. The parameter types match the casts in the mode 1 branch.
     */
    constructor(
        flags: Int,
        arg0: Function2<*, *, *>,
        arg5: Function3<*, *, *, *>,
        arg1: Function2<*, *, *>,
        arg2: Function2<*, *, *>,
        arg3: x0.o4_2,
        arg4: Function2<*, *, *>
    ) : this(1, flags, arg0, arg5, arg1, arg2, arg3, arg4)

    /**
     * The mode comes from the caller. The arg1 parameter is typed Function1, which the mode 0 and
     * fallback branches cast to. Any mode other than 0 or 1 renders the GarreMexContent branch.
     */
    constructor(
        arg0: Any?,
        arg1: Function1<*, *>,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        flags: Int,
        mode: Int
    ) : this(mode, flags, arg0, arg5, arg1, arg2, arg3, arg4)

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Mode 0 ignores changed. It passes the stored flags with the low bit set through
                // updateChangedFlags.
                uq.h0_2.c(
                    arg0 as c0.u1_2<*>,
                    arg1 as Function1<*, *>,
                    arg2 as androidx.compose.ui.Modifier,
                    arg3 as b0.w0_2,
                    arg4 as b0.x0_2,
                    arg5 as Function3<*, *, *, *>,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(flags or 1)
                )
            }
            1 -> {
                // Skips only when the two low bits of changed equal 2 and the composer reports
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer
                // jumps to the group end and draws nothing.
                if ((changed and 3) == 2) {
                    val composeObj2 = composer as androidx.compose.runtime.Composer
                    if (composeObj2.skipping) {
                        composeObj2.skipToGroupEnd()
                        return
                    }
                }
                // Unlike the other branches, mode 1 passes flags as an ordinary first argument and
                // a literal 0 as the change mask.
                x0.n5_2.d(
                    flags,
                    arg0 as Function2<*, *, *>,
                    arg5 as Function3<*, *, *, *>,
                    arg1 as Function2<*, *, *>,
                    arg2 as Function2<*, *, *>,
                    arg3 as x0.o4_2,
                    arg4 as Function2<*, *, *>,
                    composer,
                    0
                )
            }
            else -> {
                // This branch takes arg5 as the CoroutineScope and arg4 as the PagerState.
                app.garremex.GarreMexContent(
                    arg0 as app.garremex.GarreMexState,
                    arg1 as Function1<*, *>,
                    arg2 as x0.l7_2,
                    arg3 as List<*>,
                    arg4 as androidx.compose.foundation.pager.PagerState,
                    arg5 as kotlinx.coroutines.CoroutineScope,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(flags or 1)
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 a Number, or the casts throw.
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
    }
}
