package linking

import inject.ValueProvider

/** Provides the binding numbered [index], made from the module and the base value. */
class LinkedFactory(private val module: ValueProvider, val index: Int, private val base: ValueProvider) : ValueProvider {
    override fun get(): Any? = module.get() to base.get()
}
