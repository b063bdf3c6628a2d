/*
 * Fetches one article by id in the device's default language through the view model's repository
 * service. It emits the outcome, wrapped by runCatchingHttp, to the collector.
 */
package app.flow

import app.network.runCatchingHttp
import com.drametor.spl.home.screens.ArticleDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/** app.flow.ArticleLoadCoroutine */
class ArticleLoadCoroutine(
  val viewModel: ArticleDetailsViewModel,
  val articleId: Long
) {
  suspend operator fun invoke(collector: FlowCollector<Any?>) {
    val language: String = Locale.getDefault().language
    val service = viewModel.articleRepository.service
    val article = runCatchingHttp {
      service.fetchArticle(articleId, language, false)
    }
    collector.emit(article)
  }
}
