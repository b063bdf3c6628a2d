/*
 * A shared no-argument callback; calling it has no effect.
 */
package app.compose

object UnitLambdaC :()->Unit{
    override fun invoke() {

    }
}
