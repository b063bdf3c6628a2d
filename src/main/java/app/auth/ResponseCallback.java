/*
 * Adapts an AppAuth token callback to a coroutine. The manager handles the response and exception
 * first, so its state is updated before the suspended caller continues with the access token.
 */
package app.auth;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService.TokenResponseCallback;
import net.openid.appauth.TokenResponse;
import kotlin.coroutines.Continuation;

public final class ResponseCallback implements TokenResponseCallback {
    public final AuthStateManager repository;
    public final Continuation continuation;

    public ResponseCallback(AuthStateManager repo, Continuation cont) { repository=repo; continuation=cont; }

    @Override
    public final void onTokenRequestCompleted(TokenResponse authState, AuthorizationException exception) {
        repository.handleTokenResult(authState, exception);
        // A null response resumes the caller with null.
        String token = (authState != null) ? authState.accessToken : null;
        continuation.resumeWith(token);
    }
}
