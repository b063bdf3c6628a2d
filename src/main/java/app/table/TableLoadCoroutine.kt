/*
 * Loads the league's snapshot once. On success it stores the teams in view-model state and starts
 * a chained flow built from retryFlow, and on failure it stores the error.
 */
package app.table

import app.clientconfig.DispatcherProvider2
import app.moments.CollectorWrapper
import app.result.LoadResult
import app.state.StateUpdate
import com.drametor.spl.table.screens.TableViewModel
import ui.stats.StatsUiUtils

internal class TableLoadCoroutine(private val viewModel: TableViewModel, private val navigator: DispatcherProvider2) {
    public suspend fun run() {
        val loadResult = this.viewModel.dispatcherProvider.loadSnapshot(this.viewModel.leagueId)
        if (loadResult is LoadResult.Success) {
            val teams = loadResult.value as List<*>
            // reduceState with the loaded list runs before the flow chain is built and launched.
            this.viewModel.reduceState(StateUpdate(this.viewModel, 13, teams))
            val retryFlow = StatsUiUtils.transformFlow(this.viewModel.retryFlow, RetryTransform(this.viewModel, null))
            val collectedFlow = StatsUiUtils.transformFlow(CollectorWrapper(retryFlow, this.viewModel, 7), StatDtoCompanion(this.viewModel, null))
            // The chained flow is moved to navigator.io before being launched in viewModel.scope.
            val flow = StatsUiUtils.flowOnContext(collectedFlow, navigator.io)
            StatsUiUtils.launchInScope(flow, this.viewModel.scope)
        } else if (loadResult is LoadResult.Failure) {
            this.viewModel.reduceState(StateUpdate(this.viewModel, 14, loadResult.error))
        } else {
            // Reached only when loadSnapshot returns a LoadResult that is neither Success nor
            // Failure.
            throw NoWhenBranchMatchedException()
        }
    }
}
