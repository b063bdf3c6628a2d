/*
 * Turns the outcome of a Retrofit call into a LoadResult, so callers see no exception other than
 * cancellation. A successful response yields its body, and an unsuccessful one goes to
 * httpFailure, which picks the failure type by status code. Thrown exceptions are matched in
 * order, the most specific first.
 */
package network

import api.result.BadRequestHttpErrorRemote
import api.result.ConflictHttpErrorRemote
import api.result.EmptyResponseBodyErrorRemote
import api.result.ForbiddenHttpErrorRemote
import api.result.HttpErrorRemote2
import api.result.LoadResult
import api.result.NetworkErrorRemote
import api.result.NotFoundHttpErrorRemote
import api.result.ParsingErrorRemote
import api.result.RemoteSuccess
import api.result.ServerHttpErrorRemote
import api.result.ServiceUnavailableHttpErrorRemote
import api.result.TimeoutErrorRemote
import api.result.UnauthorizedHttpErrorRemote
import api.result.UnknownErrorRemote
import api.result.UnprocessableEntityHttpErrorRemote
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs a remote call and maps what comes back: a body is a RemoteSuccess, an empty body an
 * EmptyResponseBodyErrorRemote, an HTTP error the failure of its status, and a thrown timeout,
 * transport or parse error its own failure. No response at all is an UnknownErrorRemote.
 */
suspend fun safeApiCall(call: suspend () -> Response<*>?): LoadResult {
    return try {
        // A null response gives an UnknownErrorRemote with no message, no cause and code 0.
        val response = call() ?: return UnknownErrorRemote(null, null, 0)
        if (response.isSuccessful) {
            val body = response.body() ?: return EmptyResponseBodyErrorRemote(response.code(), response.message())
            RemoteSuccess(body)
        } else {
            httpFailure(response)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates; otherwise the final Exception
        // branch would turn it into an UnknownErrorRemote.
        throw e
    } catch (e: SocketTimeoutException) {
        // Must come before the IOException branch, because SocketTimeoutException is a subclass of
        // IOException.
        TimeoutErrorRemote(e.message, e)
    } catch (e: IOException) {
        NetworkErrorRemote(e.message, e)
    } catch (e: JsonParseException) {
        // JsonParseException is unchecked and not an IOException, so it reaches this branch.
        ParsingErrorRemote(e.message, e)
    } catch (e: Exception) {
        UnknownErrorRemote(e.message, e, 0)
    }
}

private fun httpFailure(response: Response<*>): LoadResult {
    val code = response.code()
    // A nonblank error body wins over the status message. For example, a 404 with an empty error
    // body uses response.message(). string() consumes the body, so it is read only here.
    val message = response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message()
    val cause = HttpException(response)
    return when (code) {
        400 -> BadRequestHttpErrorRemote(code, message, cause)
        401 -> UnauthorizedHttpErrorRemote(code, message, cause)
        403 -> ForbiddenHttpErrorRemote(code, message, cause)
        404 -> NotFoundHttpErrorRemote(code, message, cause)
        409 -> ConflictHttpErrorRemote(code, message, cause)
        422 -> UnprocessableEntityHttpErrorRemote(code, message, cause)
        // Matched before the 500..599 range because when checks its branches in order. A 500 or a
        // 502 becomes a ServerHttpErrorRemote, and codes outside every listed case, such as 418,
        // become HttpErrorRemote2.
        503 -> ServiceUnavailableHttpErrorRemote(code, message, cause)
        in 500..599 -> ServerHttpErrorRemote(code, message, cause)
        else -> HttpErrorRemote2(code, message, cause)
    }
}
