package callbacks

import app.screen2.Action
import app.screen2.UpdateState
import app.update.AppStore
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The listeners of the store's update-info task (app.screen2.UpdateCheck kind 0). Kind 4, the success
 * listener, hands function UpdateState when the store has an update of the app available (its Play store
 * page, AppStore.Unknown), else Action; kind 5, the failure listener, hands function the failure.
 */
class TaskCallback(private val kind: Int, private val function: kotlin.jvm.functions.Function1<Any?, Unit>) :
    OnSuccessListener<AppUpdateInfo>, OnFailureListener {

    override fun onSuccess(info: AppUpdateInfo) {
        when (kind) {
            4 -> function.invoke(
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) UpdateState(AppStore.Unknown) else Action,
            )
            else -> throw IllegalStateException("TaskCallback kind $kind is not written")
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            5 -> function.invoke(e)
            else -> throw IllegalStateException("TaskCallback kind $kind is not written")
        }
    }
}
