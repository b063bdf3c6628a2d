package app.content.fetch

import app.catalog.model.ContentKind
import app.catalog.model.DetailLevel

class FetchArticleSuspend(
    private val repository: NetworkProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Article requests always use DetailLevel.Standard. The raw response goes through
     * authSource.toResult before return.
     */
    suspend fun fetch(): Any? {
        return repository.client
            .getContent(
                itemId,
                ContentKind.Article,
                DetailLevel.Standard,
                query,
                withExtras
            )
            .let { repository.authSource.toResult(it) }
    }
}
