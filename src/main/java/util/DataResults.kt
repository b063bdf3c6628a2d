package util

import wj.DataResult

/** The data of a successful result, or null for an error. */
fun <T> DataResult<T>.dataOrNull(): T? = (this as? DataResult.Success)?.data
