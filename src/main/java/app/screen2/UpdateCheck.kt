package app.screen2

import android.app.Activity
import app.decoder.AbstractValueDecoder
import app.ui.buttons.AppSupport
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.update.AppStore as StoreType

/**
 * Kind 0 asks the update service for update info. Any other kind compares the installed version
 * name with name and reports the outcome through callback.
 */
class UpdateCheck(
    private val activity: Activity,
    private val name: String,
    private val callback: Function1<Any?, Unit>,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        checkForUpdate()
    }

    private fun checkForUpdate() {
        when (kind) {
            // Kind 0 (the store's update service) stands in UpdateCheckKinds.kt until its classes are in the build.
            else -> {
                val cb = callback
                val stateAction = Action
                val act = activity
                val str = name
                if (AbstractValueDecoder.isHuaweiDevice()) {
                    // This is a plain String comparison, so for example "1.2.0".compareTo("1.3.0")
                    // < 0 counts as an update being available.
                    val r = AppSupport.getAppVersionName(act).compareTo(str) < 0
                    // If an update is available, callback receives UpdateState; otherwise it
                    // receives Action.
                    if (r) {
                        cb.invoke(UpdateState(StoreType.Huawei))
                    } else if (!r) {
                        cb.invoke(stateAction)
                    }
                } else {
                    val r = AppSupport.getAppVersionName(act).compareTo(str) < 0
                    if (r) {
                        cb.invoke(UpdateState(StoreType.Unknown))
                    } else if (!r) {
                        cb.invoke(stateAction)
                    }
                }
            }
        }
    }
}
