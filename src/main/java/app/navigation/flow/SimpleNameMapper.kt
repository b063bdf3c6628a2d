package app.navigation.flow

/**
 * Maps an item to its simple class name.
 */
object SimpleNameMapper : (k8.d_2) -> String {
    /**
     * Uses the runtime class, so a subclass instance maps to the subclass name.
     */
    override fun invoke(item: k8.d_2): String = item::class.java.simpleName
}
