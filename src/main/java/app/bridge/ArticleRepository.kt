package app.bridge

import app.catalog.model.ArticleEntity
import app.content.fetch.NetworkProvider
import app.content.fetch.getArticle
import java.util.Locale
import wj.DataResult

/**
 * The article that the article details screen shows, from the content API in the device's
 * language; a failed request gives no article.
 */
class ArticleRepository(private val networkProvider: NetworkProvider) {

    suspend fun getArticle(articleId: Long): ArticleEntity? =
        when (val result = networkProvider.getArticle(articleId, Locale.getDefault().language, false)) {
            is DataResult.Success -> result.data
            is DataResult.Error -> null
        }
}
