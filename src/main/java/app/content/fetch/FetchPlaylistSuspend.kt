/*
 * Holds the arguments for one playlist request, sent through a DatabaseProvider repository client.
 * The reply is passed to a conversion step before it is returned.
 */
package app.content.fetch

import app.catalog.model.ContentType
import app.catalog.model.ContentDetail

class FetchPlaylistSuspend(
    private val repository: DatabaseProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Playlists alone request ContentDetail.Detailed rather than Standard. The response goes through
     * cacheRepo.toResult.
     */
    suspend fun fetch(): Any? {
        // Only the type and detail level differ from the article and photo fetches.
        return repository.client
            .getContent(
                itemId,
                ContentType.Playlist,
                ContentDetail.Detailed,
                query,
                withExtras
            )
            .let { repository.cacheRepo.toResult(it) }
    }
}
