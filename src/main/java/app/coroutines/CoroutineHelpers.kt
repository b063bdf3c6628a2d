package app.coroutines

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts a player view model's work (the moments player's load and ads-fetch coroutines) on that
 * view model's scope, so it is cancelled when the view model is cleared; a failure inside goes to
 * BlazeSDK.globalThrowableCatcher (see [launchSafely]).
 */
object CoroutineHelpers {
    @JvmStatic
    fun launchInViewModel(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.launchSafely(block)
}
