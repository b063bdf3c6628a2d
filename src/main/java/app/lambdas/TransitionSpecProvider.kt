/*
 * Ignores its argument and builds new objects on every call. The enter side joins b_2.b's result
 * with a d1_2 built from 0.92 and TransformOrigin.Center. The exit side comes from b_2.c, and both
 * are packed into a j0_2.
 */
package app.lambdas

import app.lambdas.d1_2
import app.lambdas.j0_2
import app.lambdas.m1_2
import app.lambdas.w0_2

object TransitionSpecProvider : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val fadeTransitionEnter = androidx.compose.animation.b_2.b(c0.e_2.u(220, 90, null, 4), 2)
        val animationSpec = c0.e_2.u(220, 90, null, 4)
        val scale = d1_2(0.92F, androidx.compose.ui.graphics.TransformOrigin.Center.packedValue, animationSpec)
        val enter = fadeTransitionEnter.b(w0_2(m1_2(null, null, null, scale, false, null, 55)))
        val fadeTransition = androidx.compose.animation.b_2.c(c0.e_2.u(90, 0, null, 6), 2)
        return j0_2(enter, fadeTransition, 0.0F, 12)
    }
}
