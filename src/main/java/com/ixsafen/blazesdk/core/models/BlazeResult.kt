package com.ixsafen.blazesdk.core.models

import androidx.annotation.Keep

import api.result.ErrorCategory
import api.result.ErrorCode

/**
 * Represents the result of an operation, encapsulating either a successful value of type [T] or an error.
 *
 * @param T The type of the success value.
 */
@Keep
sealed class BlazeResult<out T> {
    /**
     * Represents a successful operation.
     *
     * @property value The successful value of type [T].
     */
    @Keep
    data class Success<out T>(val value: T?) : BlazeResult<T>()

    /**
     * Represents an error during an operation.
     *
     * @property domain The error domain representing the category of the error.
     * @property reason The specific reason for the error.
     * @property message A descriptive message explaining the error, if available.
     * @property cause The underlying exception that caused the error, if any.
     */
    @Keep
    data class Error(
        val domain: ErrorCategory? = null,
        val reason: ErrorCode? = null,
        val message: String? = null,
        var cause: Exception? = null
    ) : BlazeResult<Nothing>()
}
