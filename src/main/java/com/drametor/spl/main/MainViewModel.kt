package com.drametor.spl.main

import app.main.HideSidePanel
import app.main.HomeScreenLoaded
import app.update.state.HomeScreenState
import app.main.MainActivityAction
import app.main.MainActivityEvent
import app.main.MainEvent
import app.main.ShowSidePanel
import app.update.state.ViewEvent
import app.update.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel<HomeScreenState, ViewEvent>() {
    override fun initialState(): HomeScreenState = HomeScreenState(null, false)

    /**
     * Onboarding and side panel actions change state. Route and load actions only emit one-off
     * events.
     */
    override suspend fun handleAction(action: ViewEvent) {
        when (action) {
            is MainActivityEvent -> reduceState { copy(hasSeenOnBoarding = action.hasSeen) }
            is MainActivityAction -> sendEvent { MainEvent.Navigate(action.route) }
            // The loaded home screen triggers an ad reload and leaves state unchanged.
            HomeScreenLoaded -> sendEvent { MainEvent.ReloadAds }
            ShowSidePanel -> reduceState { copy(isSidePanelEnabled = true) }
            HideSidePanel -> reduceState { copy(isSidePanelEnabled = false) }
        }
    }
}
