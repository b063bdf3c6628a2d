package app.flow2

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing.
 */
object VoidNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Has no side effects; calling it any number of times changes nothing.
     */
    override fun invoke() {}
}
