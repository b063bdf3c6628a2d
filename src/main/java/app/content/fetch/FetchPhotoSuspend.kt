package app.content.fetch

import app.catalog.model.ContentKind
import app.catalog.model.DetailLevel

class FetchPhotoSuspend(
    private val repository: AuthProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Photo requests always use DetailLevel.Standard. The response goes through
     * sessionRepo.toResult before return.
     */
    suspend fun fetch(): Any? {
        return repository.client
            .getContent(
                itemId,
                ContentKind.Photo,
                DetailLevel.Standard,
                query,
                withExtras
            )
            .let { repository.sessionRepo.toResult(it) }
    }
}
