/*
 * Builds a LifecycleEffectObserver from the six actions, the event action and the owner state,
 * passes it to the current owner's lifecycle, and returns a value built from that observer, the
 * dispose action and the state.
 */
package app.flow2

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Lambda

/**
 * Registers a [LifecycleEffectObserver] on the current lifecycle owner and
 * returns the result that undoes it on dispose.
 */
class DisposableEffectCallback(private val firstAction: Function0<Unit>,
                               private val secondAction: Function0<Unit>,
                               private val thirdAction: Function0<Unit>,
                               private val fourthAction: Function0<Unit>,
                               private val fifthAction: Function0<Unit>,
                               private val sixthAction: Function0<Unit>,
                               private val eventAction: Function1<*, *>,
                               ownerState: MutableState<LifecycleOwner>,
                               private val disposeAction: Function0<Unit>) : Lambda<Any?>(1), Function1<DisposableEffectScope, Any?> {

    /**
     * Kept only as a read-only State view of the passed MutableState; this class never writes to
     * it.
     */
    private val ownerState: State<LifecycleOwner> = ownerState

    override fun invoke(scope: DisposableEffectScope): Any? {
        val observer = LifecycleEffectObserver(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction,
            this.fifthAction, this.sixthAction, this.eventAction, this.ownerState)
        // Only the owner held at this moment is used; a later change of ownerState.value is not
        // followed by this call.
        this.ownerState.value.lifecycle.a(observer)
        return b0.h_2(3, observer, this.disposeAction, this.ownerState)
    }
}
