/*
 * A filtering-action callback that does nothing with the action it receives.
 */
package app.ui.compose

import app.checks.StatsHubFilteringAction

object ParamCheckLambda : (StatsHubFilteringAction) -> Unit {
    override fun invoke(it: StatsHubFilteringAction) {
        // Ignores the action.
    }
}
