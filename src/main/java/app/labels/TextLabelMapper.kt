package app.labels

import kotlin.jvm.internal.Lambda

/**
 * Returns the string label expression of a label source.
 */
object TextLabelMapper : Lambda<Any?>(1), Function1<LabelSource, Any?> {
    /**
     * Throws ClassCastException when the source is not a StringLabelSource.
     */
    override fun invoke(it: LabelSource): Any? {
        return (it as StringLabelSource).stringLabelExpression
    }
}
