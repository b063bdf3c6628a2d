/*
 * Returns its argument unchanged for every input, including null.
 */
package app.lambdas

object IdentityFunction: Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
