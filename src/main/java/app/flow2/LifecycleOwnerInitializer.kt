package app.flow2

import androidx.lifecycle.t_2

import kotlin.jvm.internal.Lambda

/**
 * Callback that ignores its argument.
 */
object LifecycleOwnerInitializer : Lambda<Unit>(1), Function1<t_2, Unit> {
    /**
     * Ignores the owner it receives; calling it has no effect at all.
     */
    override fun invoke(it: t_2) {}
}
