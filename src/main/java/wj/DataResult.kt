package wj

import errors.ErrorType

/**
 * What a repository call gives a view model: the data, or the error type to show.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val error: ErrorType) : DataResult<Nothing>()
}
