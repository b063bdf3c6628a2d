/*
 * Returns one of two floats chosen by a Boolean argument, or throws, depending on variant.
 */
package app.boxlayout

import kotlin.jvm.internal.Lambda
import common.ValueHelpers as Helpers

class ConditionalFloatLambda(
    @JvmField val factor: Float,
    @JvmField val orElse: Float,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Throws NullPointerException for every variant, so the invoke branches that call it never
     * return normally.
     */
    fun fail() {
        when (variant) {
            0 -> throw NullPointerException()
            1 -> throw NullPointerException()
            2 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    override fun invoke(o: Any?): Any? {
        // Variants 0 to 2 pass the argument to Helpers.consume and then throw. Any other variant
        // returns factor for true and orElse for false: with factor 1.0 and orElse 0.4, false
        // gives 0.4.
        return when (variant) {
            0 -> {
                Helpers.consume(o)
                fail()
                throw NullPointerException()
            }
            1 -> {
                Helpers.consume(o)
                fail()
                throw NullPointerException()
            }
            2 -> {
                Helpers.consume(o)
                fail()
                throw NullPointerException()
            }
            else -> if (o as Boolean) factor else orElse
        }
    }
}
