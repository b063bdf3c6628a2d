package wiring

import inject.ValueProvider

/** Provides the module's binding numbered [index]: the value its module provider gives. */
class ModuleFactory(private val module: ValueProvider, val index: Int) : ValueProvider {
    override fun get(): Any? = module.get()
}
