/*
 * Passes the activity result's data intent, which may be null, to the auth state's authorization
 * code exchange.
 */
package app.flow

import android.content.Intent
import androidx.activity.result.ActivityResult
import app.auth2.AuthIntentFactory

/** app.flow.IntentLaunchCoroutine */
class IntentLaunchCoroutine(
  val service: AuthIntentFactory,
  val result: ActivityResult
) {
  suspend operator fun invoke() {
    val data: Intent? = result.data
    service.authState.exchangeAuthCode(data)
  }
}
