/*
 * Zero-argument action whose invocation does nothing and returns Unit.
 */
package app.blaze

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
