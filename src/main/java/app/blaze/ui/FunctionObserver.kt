/*
 * Wraps a one-argument function as a LiveData Observer: each value given to onChanged is passed to
 * that function. Equality and hashing come from the wrapped function alone, so two wrappers of one
 * function compare equal.
 */
package app.blaze.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observes a `LiveData` and forwards values to a handler.
 */
class FunctionObserver : Observer<Any?>, FunctionAdapter {
    private val kind: Int
    private val function: (Any?) -> Any?

    constructor(kind: Int, function: (Any?) -> Any?) {
        this.kind = kind
        this.function = function
    }

    constructor(function: (Any?) -> Any?) {
        kind = 0
        this.function = function
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    /**
     * Exposes the wrapped function so that equals, run on another FunctionAdapter, can compare
     * delegates.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes only the function, which matches equals because equals also ignores kind.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            else -> function.hashCode()
        }
    }
}
