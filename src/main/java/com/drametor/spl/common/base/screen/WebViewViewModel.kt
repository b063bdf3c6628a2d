/*
 * Builds the web-view screen's state from navigation arguments at construction and turns a back
 * press into a navigate-back effect.
 */
package com.drametor.spl.common.base.screen

import androidx.lifecycle.SavedStateHandle
import app.event.OnBackPressed
import app.event.WebViewEvent
import app.event.WebViewState
import app.update.state.StateViewModel as BaseViewModel

class WebViewViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WebViewState, WebViewEvent>() {

    init {
        val url = savedStateHandle.get<String>("url") ?: ""
        val start = savedStateHandle.get<String>("title") ?: ""
        // A missing url or title becomes an empty string, and a missing show_back means the back
        // control is shown.
        val showBack = savedStateHandle.get<Boolean>("show_back") ?: true
        // Keeps the current loading flag, so only title, url and back visibility are replaced.
        updateState { WebViewState(start, url, it.isInitialLoading, showBack) }
    }

    override fun initialState(): WebViewState {
        return WebViewState("", "", true, true)
    }

    override suspend fun onEvent(event: WebViewEvent) {
        when (event) {
            OnBackPressed.INSTANCE -> sendEffect { it.navigateBack() }
            else -> {}
        }
    }
}
