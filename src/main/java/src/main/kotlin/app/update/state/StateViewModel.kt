package app.update.state

/**
 * A view model that names its state type [S] and its event type [A]: events reach [onEvent],
 * [updateState] replaces the state, and [sendEffect] hands the screen a one-off effect to run on
 * its [ScreenEffects] (read from actionsFlow).
 */
@Suppress("UNCHECKED_CAST")
abstract class StateViewModel<S : HomeScreenState, A : Event> : BaseViewModel() {

    /** Requests to load the content again; the first value is there from the start. */
    val refreshRequests get() = mutex

    abstract override fun initialState(): S

    abstract suspend fun onEvent(event: A)

    override suspend fun handleAction(action: Event) = onEvent(action as A)

    fun currentState(): S = state as S

    fun updateState(update: (S) -> S) = reduceState { update(this as S) }

    fun sendEffect(effect: (ScreenEffects) -> Unit) = launchTask { effect }

    /** Runs when the view model is cleared, before its scope ends. */
    open fun onClear() {}

    override fun onCleared() {
        onClear()
        super.onCleared()
    }
}
