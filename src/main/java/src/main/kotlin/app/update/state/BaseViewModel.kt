/*
 * Holds screen state in a StateFlow and routes work through three streams: sendAction emits events
 * that an EffectCollector started in init consumes, launchTask sends block results to actionsFlow,
 * and launchWithDefaults posts ViewEvents to mutex. Subclasses supply the initial HomeScreenState
 * and handleAction.
 */
package app.update.state

import app.effects.EffectCollector
import app.io.MulticastSubject
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ScopedViewModel() {

    /**
     * Starts at construction time, so dispatchIfStale drops actions arriving in the first 300 ms.
     */
    protected val lastCheckTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * The lazy is read at once, so initialState() runs inside the base constructor, before
     * subclass properties are initialized.
     */
    private val stateHolder = MutableStateFlow(lazy { initialState() }.value)
    val stateFlow = stateHolder.asStateFlow()
    val state get() = stateFlow.value

    /**
     * With no replay or buffer, an event emitted before the init collector subscribes is dropped.
     */
    private val eventChannel = MutableSharedFlow<Event>()

    val effectsFlow = eventChannel.asSharedFlow()
    /**
     * A rendezvous channel, so each launchTask coroutine waits in send until an actionsFlow
     * collector takes the value.
     */
    val actionChannel = Channel<Any?>()
    val actionsFlow = actionChannel.receiveAsFlow()
    val mutex = MulticastSubject(ViewEvent(true, false))

    init {
        scope.launch { effectsFlow.collect(EffectCollector(this@BaseViewModel)) }
    }

    abstract fun initialState(): HomeScreenState

    abstract suspend fun handleAction(action: Event)

    /**
     * Called when the screen stops showing; a view model that polls stops there.
     */
    open fun onStopped() {
    }

    /**
     * Handles [action] only when more than 300 ms have passed since the last handled one.
     */
    protected open suspend fun dispatchIfStale(action: Event) {
        // Example: last handled at 1000 ms, a call at 1200 is dropped (200), one at 1301 runs
        // (301).
        if (System.currentTimeMillis() - lastCheckTime.value > 300L) {
            handleAction(action)
            // Stamped after handleAction returns, so the 300 ms window counts from when handling
            // finished.
            lastCheckTime.value = System.currentTimeMillis()
        }
    }

    fun sendAction(action: Event) {
        scope.launch { eventChannel.emit(action) }
    }

    fun launchTask(block: () -> Any?) = scope.launch { actionChannel.send(block()) }

    fun launchWithDefaults(triggerUpdate: Boolean = false, key: Boolean = false) {
        scope.launch { mutex.trySend(ViewEvent(triggerUpdate, key)) }
    }

    /**
     * Replaces the current state with the result of [reduce] applied to it.
     */
    fun reduceState(reduce: HomeScreenState.() -> HomeScreenState) {
        // StateFlow skips the emission when the result equals the current state.
        stateHolder.value = reduce(state)
    }
}
