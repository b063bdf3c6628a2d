/*
 * Compares two widget states so that repeated states can be skipped.
 */
package app.widget

import kotlin.jvm.functions.Function2

internal class StateEqualityFunction : Function2<WidgetState?, WidgetState?, Boolean> {
    /**
     * Two LoadedStates never match, so each one passes; ErrorStates match by error, and other
     * states match by class.
     */
    override fun invoke(p1: WidgetState?, p2: WidgetState?): Boolean =
        if (p1 is LoadedState && p2 is LoadedState) false
        else if (p1 is ErrorState && p2 is ErrorState) {
            p1.error == p2.error
        } else p1!!.javaClass == p2!!.javaClass

    companion object {
        val equalityFunction = StateEqualityFunction()
    }
}
