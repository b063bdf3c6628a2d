package app.effects

import app.update.state.BaseViewModel
import app.update.state.Event
import kotlinx.coroutines.flow.FlowCollector

/** Hands each event a view model sends itself to its handleAction. */
class EffectCollector(private val viewModel: BaseViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        viewModel.handleAction(value)
    }
}
