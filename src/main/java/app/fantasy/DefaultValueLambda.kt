/*
 * Zero-argument singleton function that returns DefaultValues.defaultValue on every call.
 */
package app.fantasy

import kotlin.jvm.internal.Lambda

@Suppress("ClassName")
internal object DefaultValueLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return DefaultValues.defaultValue
    }
}
