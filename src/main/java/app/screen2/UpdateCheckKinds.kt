package app.screen2

import android.util.Log
import app.ui.common.e_2
import app.bridge.BridgeHolder
import app.tagmanager.UpdateLogger
import app.ui.common.UiHelpers
import app.ui.common.UpdateInfo
import app.net.j_2
import app.net.k_2
import app.net.q_2
import callbacks.TaskCallback
import contexts.ContextHolder
import fe.i_2
import handlers.FailureHandler
import service.TaskSource
import service.UpdateRunnable
import tasks.UpdateTasks

/**
 * Kind 0 of UpdateCheck moved out verbatim (p3h) so that the version comparison (any other kind)
 * compiles: kind 0 asks the store's in-app update service (Play's app update library, which no
 * registry here serves) for update info, and waits for its classes: the update manager (e_2), its
 * task, task completion source and executor (q_2, j_2, k_2), the failed-task exception (fe.i_2),
 * TaskCallback, ContextHolder, FailureHandler, TaskSource, UpdateRunnable, UpdateTasks, UpdateLogger,
 * UpdateInfo and UiHelpers.sharedSnackbarState. Move it back into UpdateCheck when it compiles.
 */
class UpdateCheckKinds(
    private val activity: android.app.Activity,
    private val name: String,
    private val callback: Function1<Any?, Unit>,
    private val kind: Int,
) {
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
        }
    }
}
