/*
 * Zero-argument action object; calling it has no effect and returns Unit.
 */
package app.widgets

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { }
}
