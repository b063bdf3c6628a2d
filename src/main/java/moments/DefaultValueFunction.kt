/*
 * Zero-argument function object that returns SdkSingletons.qrService, read again on each call.
 */
package moments

import app.blaze.di.SdkSingletons
import kotlin.jvm.internal.Lambda

internal object DefaultValueFunction : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return SdkSingletons.qrService
    }
}
