/*
 * Coroutine body that hides the given Material 3 sheet state, suspending until the hide finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.garremex

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState as ExpansionState

class SuspendRefresh(
    private val state: ExpansionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
