package app.bridge

import inject.ValueProvider

/** Provides the binding numbered [index], made from the linked, indexed and module values. */
class CompositeProvider(
    val index: Int,
    private val linked: ValueProvider,
    private val indexed: ValueProvider,
    private val module: ValueProvider,
) : ValueProvider {
    override fun get(): Any? = listOf(linked.get(), indexed.get(), module.get())
}
