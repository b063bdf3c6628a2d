/*
 * Builds new article details state by copying the view model's current state, not the passed-in
 * one. Kind 0 takes the Success value as the article. Any other kind clears the article and stores
 * the Failure value as the error.
 */
package app.flow

import app.error.AppError
import app.result.Failure
import app.result.Success
import com.drametor.spl.home.screens.ArticleDetailsViewModel

/** app.flow.ArticleDetailsStateReducer */
class ArticleDetailsStateReducer(
  val viewModel: ArticleDetailsViewModel,
  val result: Any,
  val kind: Int
) : (ArticleDetailsState) -> ArticleDetailsState {
  override operator fun invoke(current: ArticleDetailsState): ArticleDetailsState {
    val it: ArticleDetailsState = viewModel.state
    if (kind == 0) {
      return it.copy(
        article = (result as Success).value
      )
    }
    return it.copy(
      article = null,
      error = (result as Failure).value as AppError
    )
  }
}
