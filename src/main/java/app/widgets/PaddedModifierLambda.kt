package app.widgets

import kotlin.jvm.internal.Lambda

/** Clips the given modifier to a rounded shape with 45 percent corners. */
object PaddedModifierLambda : Lambda<l1.q_2>(3), Function3<l1.q_2, z0.n_2, Int, l1.q_2> {
    override fun invoke(p1: l1.q_2, p2: z0.n_2, p3: Int): l1.q_2 {
        val composer = p2 as z0.r_2
        // The U call and the t(false) call bracket the clip; keep both or neither.
        composer.U(2065571075)
        val clipped = androidx.compose.ui.draw.a_2.b(p1, q0.f_2.b(45))
        composer.t(false)
        return clipped
    }
}
