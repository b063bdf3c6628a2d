package support

import inject.ValueProvider

/** Provides the value of [source] for the binding numbered [index]. */
class IndexedProvider(private val source: ValueProvider, val index: Int) : ValueProvider {
    override fun get(): Any? = source.get()
}
