package com.drametor.spl.screens

import app.update.state.Action
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import remoteconfig.RemoteConfigProvider
import splash.SplashAction
import splash.SplashScreenEvent
import startup.InitUseCase

class SplashViewModel (
    private val initUseCase: InitUseCase,
    private val dispatcherProvider: DispatcherProvider,
    remoteConfigProvider: RemoteConfigProvider
) : BaseViewModel() {

    /**
     * Fetches remote settings once, when the view model is built, before any action arrives.
     */
    init {
       remoteConfigProvider.getSettings()
    }

    override fun initialState(): HomeScreenState {
        return SplashScreenEvent.EmptyEvent
    }

    /**
     * Any action that is not a SplashAction throws ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        when (action as SplashAction) {
            // Each delivery starts a new collection on the io dispatcher tied to scope, so a
            // second ScreenShownToUser runs the onboarding flow twice.
            SplashAction.ScreenShownToUser -> {
                splashOnboardingFlow()
                .onEach { event -> sendEffect { event } }
                .flowOn(dispatcherProvider.io)
                .launchIn(scope)
            }
        }
    }

    private fun splashOnboardingFlow() = flow {
        emitAll(initUseCase.splashOnboardingFlow())
    }
}
