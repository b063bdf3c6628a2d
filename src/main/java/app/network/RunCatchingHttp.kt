package app.network

import app.net.errors.ConnectFailureException
import app.net.errors.TimeoutFailureException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import result.ApiResult

/**
 * Runs a league API call: its value is a Success; a timeout fails with TimeoutFailureException, a
 * server that can't be reached with ConnectFailureException, and any other error (an HTTP error
 * status, a body that doesn't parse) fails with itself. Cancellation is rethrown.
 */
suspend fun <T> runCatchingHttp(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpRequestTimeoutException) {
        ApiResult.Failure(TimeoutFailureException(e.message ?: "Request timed out", e))
    } catch (e: SocketTimeoutException) {
        ApiResult.Failure(TimeoutFailureException(e.message ?: "Request timed out", e))
    } catch (e: ConnectException) {
        ApiResult.Failure(ConnectFailureException(e.message ?: "Connection failed", e))
    } catch (e: UnknownHostException) {
        ApiResult.Failure(ConnectFailureException(e.message ?: "Unknown host", e))
    } catch (e: Throwable) {
        ApiResult.Failure(e)
    }
