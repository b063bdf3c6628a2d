package com.drametor.spl.main

import app.main.HideSidePanel
import app.main.HomeScreenLoaded
import app.update.state.HomeScreenState
import app.main.MainActivityAction
import app.main.MainActivityEvent
import app.main.MainEvent
import app.main.ShowSidePanel
import app.update.state.Event
import app.screen2.ScreenState
import app.screen2.Action as UpToDate
import app.screen2.UpdateState
import app.update.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {
    override fun initialState(): HomeScreenState = ScreenState(null, false)

    /**
     * Onboarding and side panel actions change state. Route and load actions only emit one-off
     * events.
     */
    override suspend fun handleAction(action: Event) {
        when (action) {
            is MainActivityEvent -> reduceState { (this as ScreenState).copy(hasSeenOnBoarding = action.hasSeen) }
            is MainActivityAction -> launchTask { MainEvent.Navigate(action.route) }
            // The loaded home screen triggers an ad reload and leaves state unchanged.
            HomeScreenLoaded -> launchTask { MainEvent.ReloadAds }
            ShowSidePanel -> reduceState { (this as ScreenState).copy(isSidePanelEnabled = true) }
            HideSidePanel -> reduceState { (this as ScreenState).copy(isSidePanelEnabled = false) }
            // An update check's outcome (ViewModelLambda kind 5): a due update is kept as the
            // content (the forced update dialog shows its store); an up-to-date version clears it.
            is UpdateState -> reduceState { (this as ScreenState).copy(content = action.store) }
            UpToDate -> reduceState { (this as ScreenState).copy(content = null) }
        }
    }

    /** Hands an event to handleAction (the main screen's effects and callbacks send theirs here). */
    fun onEvent(event: Event) {
        sendAction(event)
    }
}
