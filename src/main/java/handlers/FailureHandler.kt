package handlers

import android.app.Activity
import app.screen2.UpdateCheck
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * What a failed update-info request of the store (manager's, app.screen2.UpdateCheck kind 0) falls back
 * to: UpdateCheck's version comparison of the installed version name with name, reported through callback.
 */
class FailureHandler(
    private val activity: Activity,
    private val name: String,
    private val manager: AppUpdateManager,
    private val callback: kotlin.jvm.functions.Function1<Any?, Unit>,
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = UpdateCheck(activity, name, callback, 1).invoke()
}
