package app.lambdas

import app.lambdas.p0_2
import c0.q1_2
import c0.u1_2

// Mode 0 reports whether both the current and the target state are PostExit;
// any other mode returns the longest duration among the animations and child transitions.
class TransitionFinishedCheck(
    private val transitionState: u1_2,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any non-zero mode takes the maximum over both collections, starting from 0L, so when
        // both collections are empty the result is 0.
        if (mode != 0) {
            var latest = 0L
            transitionState.h.forEach { handle ->
                latest = maxOf(latest, (handle as q1_2).c().h)
            }
            transitionState.i.forEach { holder ->
                latest = maxOf(latest, ((holder as u1_2).l.value as Number).toLong())
            }
            return latest
        }

        // Both the current and the target state must be PostExit; if only one is, the result is
        // false.
        return transitionState.b() == p0_2.PostExit &&
            transitionState.c.value == p0_2.PostExit
    }
}
