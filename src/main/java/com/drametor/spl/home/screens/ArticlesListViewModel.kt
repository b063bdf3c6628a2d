/*
 * Shows the articles of one playlist. Each emission of mutex first marks the state as loading,
 * then fetches the playlist and replaces the state with either the loaded list or the error.
 * Refresh goes through launchWithDefaults, while back and article clicks become navigation tasks.
 */
package com.drametor.spl.home.screens

import app.inject.PlaylistRepoHolder
import androidx.lifecycle.SavedStateHandle
import app.flow.ArticleClick2
import app.flow.BackClick2
import app.flow.ArticlesListState
import app.flow.NavigateBack2
import app.flow.NavigateToArticle
import app.flow.RefreshEvent
import java.util.Locale
import app.update.state.BaseViewModel
import app.update.state.Event
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.clientconfig.DispatcherProvider2
import wj.DataResult
import app.catalog.model.ArticleEntity
import app.content.fetch.getPlaylist

class ArticlesListViewModel(
    private val playlistUseCase: PlaylistRepoHolder,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider2
) : BaseViewModel() {

    init {
        val playlistId = savedStateHandle.get<String>("playlist_id").orEmpty().toLong()

        // flowOn puts the loading update and the fetch on the io dispatcher, while the final state
        // replacement runs in the scope's own context.
        mutex
            .onEach { reduceState { ArticlesListState.`copy$default`(this as ArticlesListState, true, null, null, 6) } }
            .map { loadArticles(playlistId) }
            .flowOn(dispatcherProvider.io)
            .onEach { newState -> reduceState { newState } }
            .launchIn(scope)
    }

    /**
     * Builds the next state from state as it is when the result arrives, with the loading flag
     * cleared.
     */
    private suspend fun loadArticles(playlistId: Long): ArticlesListState {
        // Reads the device's language at each load, for example "en", so a locale change shows on
        // the next refresh.
        val language = Locale.getDefault().language
        val result = playlistUseCase.playlistRepo.getPlaylist(playlistId, language, false)
        // An error fills the error field. A success clears it and keeps only articles, so a
        // playlist of 30 items holding 25 articles shows the first 20 of them.
        return when (result) {
            is DataResult.Error -> ArticlesListState.`copy$default`(
                state as ArticlesListState, false,
                result.error,
                null, 4
            )

            is DataResult.Success -> ArticlesListState.`copy$default`(
                state as ArticlesListState, false, null,
                // only articles are listed, capped at 20
                result.data.items.filterIsInstance<ArticleEntity>().take(20), 2
            )
        }
    }

    override fun initialState(): ArticlesListState {
        return ArticlesListState(null, emptyList<Any>(), true)
    }

    override suspend fun handleAction(event: Event) {
        when (event) {
            RefreshEvent.INSTANCE -> {
                launchWithDefaults(true)
            }
            BackClick2.INSTANCE -> {
                launchTask { NavigateBack2.INSTANCE }
            }
            is ArticleClick2 -> {
                launchTask { NavigateToArticle(event.articleEntity.id) }
            }
            else -> {}
        }
    }
}
