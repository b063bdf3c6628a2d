/*
 * One-argument selector that returns a MomentsModel's primaryOrderKey; any other argument, null
 * included, makes the cast throw.
 */
package moments

import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import kotlin.jvm.internal.Lambda

internal object MomentFirstField : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        it as MomentsModel
        return it.primaryOrderKey
    }
}
