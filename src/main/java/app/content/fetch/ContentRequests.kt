package app.content.fetch

import app.catalog.model.ArticleEntity
import app.catalog.model.PlaylistEntity
import errors.ErrorType
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import wj.DataResult

/**
 * Runs one content request and gives its mapped item, or the error type of its failure: a timeout,
 * no connection (any other I/O failure) or anything else.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> contentResult(request: suspend () -> Any?): DataResult<T> =
    try {
        DataResult.Success(request() as T)
    } catch (e: CancellationException) {
        throw e
    } catch (e: SocketTimeoutException) {
        DataResult.Error(ErrorType.Timeout)
    } catch (e: HttpRequestTimeoutException) {
        DataResult.Error(ErrorType.Timeout)
    } catch (e: IOException) {
        DataResult.Error(ErrorType.Offline)
    } catch (e: Exception) {
        DataResult.Error(ErrorType.Unknown)
    }

/** One playlist with its items; query is the path segment before the id. */
suspend fun DatabaseProvider.getPlaylist(playlistId: Long, query: String, withExtras: Boolean): DataResult<PlaylistEntity> =
    contentResult { FetchPlaylistSuspend(this, playlistId, query, withExtras).fetch() }

/** One article; query is the path segment before the id. */
suspend fun NetworkProvider.getArticle(articleId: Long, query: String, withExtras: Boolean): DataResult<ArticleEntity> =
    contentResult { FetchArticleSuspend(this, articleId, query, withExtras).fetch() }
