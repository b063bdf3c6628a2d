/*
 * Mode 0 returns whether p1 equals value. Every other mode casts p1 to Number, so a non-number
 * throws, and then returns value unchanged.
 */
package app.lambdas

class MappingLambda(
    val value: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 == value
            }
            1 -> {
                (p1 as Number).toInt()
                value
            }
            else -> {
                (p1 as Number).toInt()
                value
            }
        }
    }
}
