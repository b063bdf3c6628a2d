/*
 * Returns null for every argument, so any mapping through it yields only nulls.
 */
package app.ui.compose2

object NullLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
