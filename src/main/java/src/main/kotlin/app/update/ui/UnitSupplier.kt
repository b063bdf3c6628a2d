/*
 * Single shared no-argument callback that does nothing and returns Unit.
 */
package app.update.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object UnitSupplier : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
