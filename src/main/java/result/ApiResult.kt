package result

/**
 * What a league API call gives a screen: Success with the data, or Failure with the error to
 * show (see app.network.runCatchingHttp).
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        /** The data, as the stats hub's callers read it. */
        val value: T get() = data
    }

    data class Failure(val error: Throwable) : ApiResult<Nothing>()
}

typealias ApiSuccess<T> = ApiResult.Success<T>

typealias ApiFailure = ApiResult.Failure
