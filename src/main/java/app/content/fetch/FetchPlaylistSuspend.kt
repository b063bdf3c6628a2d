package app.content.fetch

import app.catalog.model.ContentKind
import app.catalog.model.DetailLevel

class FetchPlaylistSuspend(
    private val repository: DatabaseProvider,
    private val itemId: Long,
    private val query: String,
    private val withExtras: Boolean
) {
    /**
     * Playlists alone request DetailLevel.Detailed rather than Standard. The response goes through
     * cacheRepo.toResult.
     */
    suspend fun fetch(): Any? {
        return repository.client
            .getContent(
                itemId,
                ContentKind.Playlist,
                DetailLevel.Detailed,
                query,
                withExtras
            )
            .let { repository.cacheRepo.toResult(it) }
    }
}
