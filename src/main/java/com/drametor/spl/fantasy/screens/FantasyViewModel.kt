/*
 * Keeps the fantasy screen's state in step with the Drametor ID remote flag and the current user,
 * writing both into the state together whenever either changes. A refresh request only clears the
 * loading flag. Resume restarts the flag-and-user collection, and CancelLogin sends a
 * navigate-back effect.
 */
package com.drametor.spl.fantasy.screens

import app.fantasy.CancelLogin
import app.fantasy.FantasyAction
import app.fantasy.FantasyState
import app.fantasy.Resume
import app.update.state.StateViewModel as BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.user.FilterOption
import app.fantasy.copy
import app.config3.RemoteConfig
import app.clientconfig.DispatcherProvider2
import app.auth2.UserStore

class FantasyViewModel(
    private val dataSource: UserStore,
    private val remoteConfigProvider: RemoteConfig,
    dispatcherProvider: DispatcherProvider2
) : BaseViewModel<FantasyState, FantasyAction>() {

    /**
     * Read once at construction and used only for the initial state; later flag changes arrive
     * through the combined flow.
     */
    private val isDrametorIdEnabled: Boolean = remoteConfigProvider.drametorIdEnabled.value

    /**
     * Only the collection started by Resume is stored here, so a second Resume cancels the first,
     * while the one started in init keeps running.
     */
    private var resumeJob: Job? = null

    init {
        refreshRequests
            .onEach { updateState { it.copy(isLoading = false) } }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        // combine waits until both flows have emitted, then updates on every new value from
        // either.
        remoteConfigProvider.drametorIdEnabled
            .combine(dataSource.userFlow()) { flag, user ->
                updateState {
                    it.copy(
                        featureEnabled = flag,
                        fantasyUserState = user
                    )
                }
            }
            .launchIn(scope)
    }

    override fun initialState(): FantasyState {
        return FantasyState(true, null, isDrametorIdEnabled, FilterOption.DEFAULT)
    }

    override suspend fun onEvent(event: FantasyAction) {
        when (event) {
            Resume.instance -> {
                resumeJob?.cancel()
                resumeJob = remoteConfigProvider.drametorIdEnabled
                    .combine(dataSource.userFlow()) { flag, user ->
                        updateState {
                            it.copy(
                                featureEnabled = flag,
                                fantasyUserState = user
                            )
                        }
                    }
                    .launchIn(scope)
            }
            CancelLogin.instance -> {
                sendEffect { it.navigateBack() }
            }
            else -> {}
        }
    }
}
