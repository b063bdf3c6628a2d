/*
 * Handles the stats hub overview screen: it starts from a default overview state and reacts to a
 * single action, back, by launching a navigate-back event. All other overview actions are ignored.
 */
package com.drametor.spl.stats_hub.screens

import app.update.state.Event
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.checks.DefaultOverviewState
import app.checks.OverviewAction
import app.checks.OverviewBackClicked
import statshub.StatsHubEvent

class StatsHubViewModel : BaseViewModel() {

    override fun initialState(): HomeScreenState = DefaultOverviewState()

    override suspend fun handleAction(action: Event) {
        when (action as OverviewAction) {
            OverviewBackClicked.INSTANCE -> launchTask { StatsHubEvent.NavigateBack }
            else -> {}
        }
    }
}
