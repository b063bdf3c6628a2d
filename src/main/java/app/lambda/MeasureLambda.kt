/*
 * Turns a measured width and height into a layout result. Each dimension gets its stored padding
 * added and goes through ht.a_2.D or C with the packed constraints. The results go, with an empty
 * alignment-line map and the placement block, to the scope's c.v.
 */
package app.lambda

/**
 * Lays out the measured content, adding the paddings and constraining the size to [constraints].
 */
public class MeasureLambda(
    @JvmField public val scope: m0.a0_2?,
    @JvmField public val constraints: Long,
    @JvmField public val horizontalPadding: Int,
    @JvmField public val verticalPadding: Int,
    @JvmField public val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    public fun layout(width: Int, height: Int, placement: Function1<*, *>?): e2.m0_2 {
        val alignmentLines = emptyMap<Any?, Any?>()
        // Both kinds compute the same values, so kind does not change the result.
        return when (kind) {
            0 -> {
                // Example: a width of 100 with horizontalPadding 16 reaches D as 116.
                val constrainedWidth = ht.a_2.D(width + horizontalPadding, constraints)
                val constrainedHeight = ht.a_2.C(height + verticalPadding, constraints)
                (scope as m0.b0_2).c.v(constrainedWidth, constrainedHeight, alignmentLines, placement)
            }

            else -> {
                val constrainedWidth = ht.a_2.D(width + horizontalPadding, constraints)
                val constrainedHeight = ht.a_2.C(height + verticalPadding, constraints)
                (scope as m0.b0_2).c.v(constrainedWidth, constrainedHeight, alignmentLines, placement)
            }
        }
    }

    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        layout((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<*, *>?)
}
