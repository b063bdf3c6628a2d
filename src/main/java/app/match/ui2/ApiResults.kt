package app.match.ui2

import result.ApiResult

/** The value of a successful call, or null when the call failed. */
fun <T> ApiResult<T>.getOrNull(): T? = (this as? ApiResult.Success<T>)?.data
