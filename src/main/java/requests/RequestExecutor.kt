package requests

import api.result.LoadResult
import network.safeApiCall
import retrofit2.Response

/** Runs an SDK request and maps its outcome to a LoadResult (network.safeApiCall). */
object RequestExecutor {
    suspend fun execute(call: suspend () -> Response<*>?): LoadResult = safeApiCall(call)
}
