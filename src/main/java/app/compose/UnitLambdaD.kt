/*
 * A singleton no-argument callback that performs no action when called.
 */
package app.compose

object UnitLambdaD : () -> Unit {
    override fun invoke() {}
}
