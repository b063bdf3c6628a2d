/*
 * Returns the larger of two numbers, after converting each to Int.
 */
package app.functions

import kotlin.math.max

object MaxIntFunction : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?) = max((p1 as Number).toInt(), (p2 as Number).toInt())
}
