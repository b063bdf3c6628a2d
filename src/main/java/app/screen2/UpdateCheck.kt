package app.screen2

import android.app.Activity
import android.util.Log
import app.ui.common.e_2
import app.bridge.BridgeHolder
import app.decoder.AbstractValueDecoder
import app.tagmanager.UpdateLogger
import app.ui.buttons.AppSupport
import app.ui.common.UiHelpers
import app.ui.common.UpdateInfo
import app.net.j_2
import app.net.k_2
import app.net.q_2
import callbacks.TaskCallback
import contexts.ContextHolder
import fe.i_2
import handlers.FailureHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import service.TaskSource
import service.UpdateRunnable
import app.update.AppStore as StoreType
import tasks.UpdateTasks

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
                // The shared component is created once, under the class lock.
                val component = synchronized(UiHelpers::class.java) {
                    val instance = UiHelpers.sharedSnackbarState
                    if (instance == null) {
                        val builder = BridgeHolder()
                        // If applicationContext is null, the activity itself is used as the
                        // context.
                        val application = activity.applicationContext ?: activity
                        val factory = ContextHolder(application)
                        builder.delegate = factory
                        val result = builder.buildComponent()
                        UiHelpers.sharedSnackbarState = result
                        result
                    } else instance
                }
                val instance2 = (component.managerProvider as TaskSource).provide() as e_2
                val packageName = instance2.b.getPackageName()
                val result: q_2
                val appUpdateInfo = instance2.a
                val updateService = appUpdateInfo.service
                // With no service bound, the task fails at once with code -9 and nothing is
                // posted. The error is logged only when the PlayCore tag is loggable at level 6
                // (Log.ERROR).
                if (updateService == null) {
                    val intArray = arrayOf<Any?>(-9)
                    if (Log.isLoggable("PlayCore", 6)) {
                        val context = UpdateInfo.logger.tag
                        val string = "onError(%d)"
                        Log.e("PlayCore", UpdateLogger.format(context, string, intArray))
                    }
                    result = UpdateTasks.failed(i_2(-9))
                } else {
                    val key = "requestUpdateInfo(%s)"
                    UpdateInfo.logger.log(key, packageName)
                    val tcs = j_2()
                    val updateRunnable = UpdateRunnable(appUpdateInfo, tcs, packageName, tcs)
                    val updateRunnable2 = UpdateRunnable(updateService, tcs, tcs, updateRunnable)
                    // The request runs on the service's handler and completes the task through
                    // tcs.
                    updateService.handler().post(updateRunnable2)
                    result = tcs.a
                }
                val callbackSuccess = callback
                val successListener = TaskCallback(4, callbackSuccess)
                // Both listeners run on k_2.a. The failure path also gets activity, name and
                // instance2.
                result.d(k_2.a, successListener)
                val callbackFailure = FailureHandler(activity, name, instance2, callback)
                val failureListener = TaskCallback(5, callbackFailure)
                result.e(k_2.a, failureListener)
            }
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
