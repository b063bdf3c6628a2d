package registry

import defs.Definition
import nodes.NodeList

/** The list of entries kept for each definition. */
class DefinitionRegistry {
    private val entries = HashMap<Definition, NodeList>()

    fun lookup(definition: Definition): Any? = entries[definition]
}
