package app.fantasy

import app.auth.AuthStateManager
import app.auth2.AuthIntentFactory
import app.result.ActionResult

@Suppress("ClassName")
internal object LaunchIntentCoroutine {
    /**
     * Casts userRepository to AuthStateManager; any other type throws ClassCastException.
     */
    suspend fun launchIntent(actionResult: ActionResult, intentFactory: AuthIntentFactory) {
        (actionResult.userRepository as AuthStateManager).onAuthResponse(intentFactory.intent)
    }
}
