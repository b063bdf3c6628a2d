package app.screen2

import app.auth.AuthStateManager
import app.auth2.AuthIntentFactory
import app.auth2.UserStore

/**
 * Refreshes the auth state when a user with a value is available.
 */
suspend fun fetchWhenReady(
    sessionSource: UserStore,
    dataSource: AuthIntentFactory,
) {
    // A refresh needs both a user and a non-null value; otherwise nothing happens.
    val user = sessionSource.getUser()
    val hasUser = user != null && user.value != null
    if (hasUser) {
        (dataSource.userRepository as AuthStateManager).ensureFreshAuthState()
    }
}
