package sso

import app.auth.AuthStateManager
import app.auth2.UserInfoFetcher
import app.work.WorkResult
import result.ApiSuccess

/**
 * Fetches the signed-in user's info with the access token (refreshed first when it is about to
 * expire) and stores it; a missing token or a failed fetch is a Failure.
 */
class UpdateProfile(private val ssoUseCase: SSOUseCase, private val userInfoFetcher: UserInfoFetcher) {
    suspend operator fun invoke(): WorkResult {
        val session = ssoUseCase.userRepository as AuthStateManager
        session.getFreshAccessToken()
        val token = session.getAuthState().getAccessToken() ?: return WorkResult.Failure
        return if (userInfoFetcher.fetchUser(token) is ApiSuccess) WorkResult.Success else WorkResult.Failure
    }
}
