/*
 * Loads one article by the id passed in navigation arguments and exposes it in
 * ArticleDetailsState. Back and share clicks become navigation and share tasks.
 */
package com.drametor.spl.home.screens

import app.bridge.ArticleRepository
import androidx.lifecycle.SavedStateHandle
import app.flow.ArticleDetailsState
import app.flow.BackClick
import app.flow.NavigateBack
import app.flow.ShareArticle
import app.flow.ShareClick
import app.update.state.BaseViewModel
import app.update.state.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ArticleDetailsViewModel(
    private val articleRepository: ArticleRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    init {
        // A missing or non-numeric id becomes -1, which is still passed to the repository.
        val articleId = savedStateHandle.get<String>("article_id")?.toLongOrNull() ?: -1L
        // The flow emits once, so the article is fetched a single time per ViewModel, on the IO
        // dispatcher.
        flow { emit(articleRepository.getArticle(articleId)) }
            .flowOn(Dispatchers.IO)
            .onEach { article ->
                reduceState {
                    // Starts from the current state and sets the loaded article on it.
                    ArticleDetailsState.copy(
                        this as ArticleDetailsState,
                        null,
                        article,
                        2
                    )
                }
            }
            .launchIn(scope)
    }

    override fun initialState(): ArticleDetailsState {
        return ArticleDetailsState(false, null, null)
    }

    override suspend fun handleAction(event: Event) {
        when (event) {
            BackClick.INSTANCE -> {
                launchTask { NavigateBack.INSTANCE }
            }

            // Before the article has loaded, a share click is ignored; afterwards, its title and
            // share URL go into the task.
            ShareClick.INSTANCE -> {
                (state as ArticleDetailsState).article?.let { article ->
                    launchTask { ShareArticle(article.title, article.articleShareUrl) }
                }
            }

            else -> {}
        }
    }
}
