/*
 * Returns the smaller of two numbers, after converting each to Int.
 */
package app.functions

import kotlin.math.min

object MinIntFunction : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?) = min((p1 as Number).toInt(), (p2 as Number).toInt())
}
