/*
 * Single shared callback that accepts a ScreenEvent and does nothing.
 */
package app.update.ui

import app.navigation2.ScreenEvent
import kotlin.Function1
import kotlin.jvm.internal.Lambda

object NoOpConsumer : Lambda<Unit>(1), Function1<ScreenEvent, Unit> {
    override fun invoke(item: ScreenEvent) {}
}
