/*
 * For every event received, loads the page given by nextPage from the view model and forwards the
 * result downstream; the event itself is not read.
 */
package app.flow

import app.update.state.Event
import com.drametor.spl.home.screens.ArticlesListViewModel
import kotlinx.coroutines.flow.FlowCollector

/** app.flow.ArticlesFlowCollector */
class ArticlesFlowCollector(
  val downstream: FlowCollector<Any?>,
  val viewModel: ArticlesListViewModel,
  val nextPage: Long
) : FlowCollector<Event> {
  override suspend fun emit(value: Event) {
    val articles = viewModel.loadArticles(nextPage)
    downstream.emit(articles)
  }
}
