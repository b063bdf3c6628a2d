package support

import inject.ValueProvider

/** Provides the one instance it was given. */
class InstanceProvider(private val instance: Any?) : ValueProvider {
    override fun get(): Any? = instance
}
