/*
 * Forwards the data of an ActivityResult to onAuthResponse on the factory's userRepository. It
 * casts that repository to AuthStateManager, and any other type throws ClassCastException.
 */
package app.fantasy

import app.auth.AuthStateManager
import app.auth2.AuthIntentFactory
import androidx.activity.result.ActivityResult

@Suppress("ClassName")
internal object LaunchIntentCoroutine {
    suspend fun launchIntent(actionResult: AuthIntentFactory, intentFactory: ActivityResult) {
        (actionResult.userRepository as AuthStateManager).onAuthResponse(intentFactory.data)
    }
}
