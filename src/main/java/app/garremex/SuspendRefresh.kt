package app.garremex

import kotlinx.coroutines.CoroutineScope
import app.ui4.ExpansionState

class SuspendRefresh(
    private val state: ExpansionState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only hides the sheet; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
