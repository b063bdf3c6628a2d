package app.screen2

import android.app.Activity
import app.decoder.AbstractValueDecoder
import app.ui.buttons.AppSupport
import callbacks.TaskCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import handlers.FailureHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import verify.Version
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
            0 -> {
                // The store's update manager asks the Play Store's update service for the app's update
                // info; with no service on the device the task fails at once (code -9).
                val instance2 = AppUpdateManagerFactory.create(activity)
                val result = instance2.appUpdateInfo
                val callbackSuccess = callback
                val successListener = TaskCallback(4, callbackSuccess)
                // Both listeners run on the main thread. The failure path also gets activity, name and
                // instance2.
                result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener)
                val callbackFailure = FailureHandler(activity, name, instance2, callback)
                val failureListener = TaskCallback(5, callbackFailure)
                result.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener)
            }
            else -> {
                val cb = callback
                val stateAction = Action
                val act = activity
                val str = name
                if (AbstractValueDecoder.isHuaweiDevice()) {
                    // Versions are compared part by part as numbers, so for example "1.2.0" against
                    // "1.3.0" < 0 counts as an update being available.
                    val r = Version.parse(AppSupport.getAppVersionName(act)).compareVersions(Version.parse(str)) < 0
                    // If an update is available, callback receives UpdateState; otherwise it
                    // receives Action.
                    if (r) {
                        cb.invoke(UpdateState(StoreType.Huawei))
                    } else if (!r) {
                        cb.invoke(stateAction)
                    }
                } else {
                    val r = Version.parse(AppSupport.getAppVersionName(act)).compareVersions(Version.parse(str)) < 0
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
