/*
 * Starts auth work on the given scope when an activity result arrives, with kind choosing the
 * action. Kinds 0 and 2 ignore the result and request an intent from the factory. Kind 1 and any
 * other value act only on an OK result code.
 */
package app.flow

import androidx.activity.result.ActivityResult
import app.auth2.AuthIntentFactory
import app.fantasy.LaunchIntentCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** app.flow.ActionCallback */
class ActionCallback(
  val scope: CoroutineScope,
  val service: AuthIntentFactory,
  val kind: Int
) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    when (kind) {
      0 -> {
        scope.launch {
          service.accountIntent()
        }
      }
      1 -> {
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
          scope.launch {
            // Passes the result's data intent to the auth state's code exchange.
            IntentLaunchCoroutine(service, result)()
          }
        }
      }
      2 -> {
        scope.launch {
          service.loginIntent()
        }
      }
      else -> {
        if (result.resultCode == -1) {
          scope.launch {
            LaunchIntentCoroutine.launchIntent(service, result)
          }
        }
      }
    }
  }
}
