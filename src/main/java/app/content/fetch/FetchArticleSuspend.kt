/*
 * Holds the arguments for one article request, and fetch sends them in a single suspending
 * getContent call on the repository client. It returns whatever the conversion step gives back.
 */
package app.content.fetch

import app.catalog.model.ContentType
import app.catalog.model.ContentDetail

class FetchArticleSuspend(
    private val repository: NetworkProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Article requests always use ContentDetail.Standard. The raw response goes through
     * authSource.toResult before return.
     */
    suspend fun fetch(): Any? {
        // The item id, query and extras flag are passed through as given, and only the content
        // type is fixed.
        return repository.client
            .getContent(
                itemId,
                ContentType.Article,
                ContentDetail.Standard,
                query,
                withExtras
            )
            .let { repository.authSource.toResult(it) }
    }
}
