package app.update.state

/**
 * A view model that names its state type [S], its action type [A] and its one-off event type [E]:
 * actions reach [handleAction], [updateState] replaces the state, and [sendEvent] hands the screen
 * an event (read from actionsFlow).
 */
@Suppress("UNCHECKED_CAST")
abstract class EffectViewModel<S : HomeScreenState, A, E> : BaseViewModel() {

    abstract override fun initialState(): S

    abstract suspend fun handleAction(action: A)

    override suspend fun handleAction(action: Event) = handleAction(action as A)

    fun currentState(): S = state as S

    fun updateState(update: (S) -> S) = reduceState { update(this as S) }

    fun sendEvent(event: () -> E) = launchTask(event)
}
