package com.drametor.spl.home.screens

import app.inject.PlaylistRepoHolder
import androidx.lifecycle.SavedStateHandle
import app.flow.ArticleItemClick
import app.flow.ArticlesListBackClick
import app.flow.ArticlesListEvent
import app.flow.ArticlesListState
import app.flow.RefreshArticles
import java.util.Locale
import app.update.state.BaseViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.clientconfig.DispatcherProvider2
import wj.DataResult
import app.catalog.model.Article

class ArticlesListViewModel(
    private val playlistUseCase: PlaylistRepoHolder,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider2
) : BaseViewModel<ArticlesListState, ArticlesListEvent>() {

    init {
        // A missing or non-numeric playlist_id makes toLong throw NumberFormatException while the
        // view model is being built.
        val playlistId = savedStateHandle.get<String>("playlist_id").orEmpty().toLong()

        // Every refresh request shows the loader, then replaces the whole state with the result of
        // loadArticles.
        refreshRequests
            .onEach { updateState { it.copy(isLoading = true) } }
            .map { loadArticles(playlistId) }
            .flowOn(dispatcherProvider.io)
            .onEach { newState -> updateState { newState } }
            .launchIn(scope)
    }

    private suspend fun loadArticles(playlistId: Long): ArticlesListState {
        val language = Locale.getDefault().language
        val result = playlistUseCase.repository.getPlaylist(playlistId, language, false)
        // Both branches copy the current state. An error keeps previously loaded articles, and a
        // success keeps any earlier error.
        return when (result) {
            is DataResult.Error -> currentState().copy(
                isLoading = false,
                error = result.error
            )

            is DataResult.Success -> currentState().copy(
                isLoading = false,
                // only articles are listed, capped at 20
                articles = result.data.items.filterIsInstance<Article>().take(20)
            )
        }
    }

    override fun initialState(): ArticlesListState {
        // Starts in the loading state, so the loader shows before the first refresh completes.
        return ArticlesListState(error = null, articles = emptyList(), isLoading = true)
    }

    override suspend fun onEvent(event: ArticlesListEvent) {
        when (event) {
            RefreshArticles -> {
                refresh(true)
            }
            ArticlesListBackClick -> {
                sendEffect { it.navigateBack() }
            }
            is ArticleItemClick -> {
                sendEffect { it.openArticle(event) }
            }
            else -> {}
        }
    }
}
