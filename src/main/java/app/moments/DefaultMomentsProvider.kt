/*
 * Returns NetworkDefaults.instance, read again on every invocation rather than captured once.
 */
package app.moments

import app.network.NetworkDefaults

class DefaultMomentsProvider {
    private val defaultProvider: () -> Any? = {
        NetworkDefaults.instance
    }

    operator fun invoke(): Any? {
        return defaultProvider()
    }
}
