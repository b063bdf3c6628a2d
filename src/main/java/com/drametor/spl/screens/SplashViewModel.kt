/*
 * Drives the splash screen. It refreshes remote config when the view model is created and starts
 * the onboarding check when the screen reports that it is shown. The ScreenShownToUser event
 * builds a flow that runs checkSplashOnboarding on the IO dispatcher in the view model's scope.
 * Each value that flow emits triggers launchTask with DefaultReturnLambda.
 */
package com.drametor.spl.screens

import app.navigation2.DefaultReturnLambda
import app.navigation2.EmptyEvent
import app.navigation2.ScreenEvent
import app.navigation2.ScreenShownToUser
import app.navigation2.checkSplashOnboarding
import app.update.state.Event
import app.update.state.BaseViewModel
import app.update.state.HomeScreenState
import app.clientconfig.DispatcherProvider2 as DispatcherProvider
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.config3.RemoteConfig as RemoteConfigProvider
import app.inject.PrefsRepoHolder as InitUseCase

class SplashViewModel (
    val initUseCase: InitUseCase,
    private val dispatcherProvider: DispatcherProvider,
    remoteConfigProvider: RemoteConfigProvider
) : BaseViewModel() {

    /**
     * Reads the remote settings once, when the view model is built, before any action arrives.
     */
    init {
       RemoteConfigProvider.refresh(remoteConfigProvider)
    }

    override fun initialState(): HomeScreenState {
        return EmptyEvent.INSTANCE
    }

    /**
     * Any action that is not a ScreenEvent throws ClassCastException.
     */
    override suspend fun handleAction(action: Event) {
        when (action as ScreenEvent) {
            ScreenShownToUser.INSTANCE -> {
                // The flow is cold, so checkSplashOnboarding runs only once launchIn collects it.
                // A second ScreenShownToUser starts another, separate collection.
                splashOnboardingFlow()
                .onEach { launchTask(DefaultReturnLambda) }
                .flowOn(dispatcherProvider.io)
                .launchIn(scope)
            }
        }
    }

    private fun splashOnboardingFlow() = flow {
        checkSplashOnboarding(this@SplashViewModel)
    }
}
