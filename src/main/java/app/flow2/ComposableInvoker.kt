/*
 * Replays a composable call: when Compose invokes it with a composer, it passes the stored
 * subject, callbacks and flags on to g_2.g.
 */
package app.flow2

import `is`.g_2

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

/**
 * Recomposes the composable with the arguments it was first called with.
 */
class ComposableInvoker(private val subject: Any?,
                        private val firstAction: Function0<Unit>,
                        private val secondAction: Function0<Unit>,
                        private val thirdAction: Function0<Unit>,
                        private val fourthAction: Function0<Unit>,
                        private val fifthAction: Function0<Unit>,
                        private val eventAction: Function1<*, *>,
                        private val sixthAction: Function0<Unit>,
                        private val seventhAction: Function0<Unit>,
                        private val changed: Int,
                        private val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Arity 2 in the Lambda base matches the composer and changed-flags parameters of this invoke.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored; the stored changed mask gets its lowest bit set
        // and goes through updateChangedFlags, while defaults is passed on unchanged.
        g_2.g(this.subject, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction,
            this.eventAction, this.sixthAction, this.seventhAction, composer, androidx.compose.runtime.updateChangedFlags(this.changed or 1), this.defaults)
    }
}
