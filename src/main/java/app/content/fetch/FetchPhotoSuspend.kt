/*
 * Holds the arguments for one photo request and sends them in a single suspending getContent call.
 * It has the same shape as the article fetch but uses an AuthProvider repository.
 */
package app.content.fetch

import app.catalog.model.ContentType
import app.catalog.model.ContentDetail

class FetchPhotoSuspend(
    private val repository: AuthProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Photo requests always use ContentDetail.Standard. The response goes through
     * sessionRepo.toResult before return.
     */
    suspend fun fetch(): Any? {
        // Only itemId, query and withExtras vary between calls.
        return repository.client
            .getContent(
                itemId,
                ContentType.Photo,
                ContentDetail.Standard,
                query,
                withExtras
            )
            .let { repository.sessionRepo.toResult(it) }
    }
}
