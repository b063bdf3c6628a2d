package app.table

import com.drametor.spl.table.screens.TableViewModel

/**
 * `() -> Unit` handler that sends a table event to the view model; the event depends on [variant].
 */
class TableActionHandler(model: TableViewModel, private val variant: Int) : () -> Unit {
    private val viewModel: TableViewModel = model

    override fun invoke() = dispatchAction()

    fun dispatchAction() {
        // Only variant 0 sends PrimaryTableEvent; 1 and every other value send
        // SecondaryTableEvent.
        when (variant) {
            0 -> viewModel.sendAction(PrimaryTableEvent)
            1 -> viewModel.sendAction(SecondaryTableEvent)
            else -> viewModel.sendAction(SecondaryTableEvent)
        }
    }
}
