@file:JvmName("BlazeResultKt")

package com.ixsafen.blazesdk.core.models

import androidx.annotation.Keep

/**
 * Executes the provided [callback] if this result represents a successful operation.
 *
 * @param callback The callback to execute with the value from the successful result.
 */
@Keep
public inline fun <T> BlazeResult<T>.doOnSuccess(callback: (T?) -> Unit) {
    // Success may carry a null value, so the callback can get null even when the operation
    // succeeded.
    if (this is BlazeResult.Success<T>) callback(value)
}

/**
 * Executes the provided [callback] if this result represents a failed operation.
 *
 * @param callback The callback to execute with the error message and cause.
 */
@Keep
public inline fun <T> BlazeResult<T>.doOnFailure(callback: (String?, Exception?) -> Unit) {
    // Only message and cause reach the callback; domain and reason are not passed on.
    if (this is BlazeResult.Error) callback(message, cause)
}
