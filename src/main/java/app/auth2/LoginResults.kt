package app.auth2

import androidx.activity.result.ActivityResult

/**
 * Takes the sign-in page's result: the authorization response it carries is exchanged for tokens
 * and the user's info is fetched.
 */
suspend fun AuthIntentFactory.handleLoginResult(result: ActivityResult) {
    authState.onAuthResponse(result.data)
}
