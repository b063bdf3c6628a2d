/*
 * Shared function object returning the current wall-clock time in milliseconds since the Unix
 * epoch.
 */
package app.timing

internal class CurrentTimeProvider private constructor() : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        val instance = CurrentTimeProvider()
    }
}
