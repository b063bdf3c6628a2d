/*
 * Adapts an AppAuth token callback to a coroutine by resuming it with a Pair that holds the
 * response and the exception unchanged.
 */
package app.auth;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService.TokenResponseCallback;
import net.openid.appauth.TokenResponse;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class ResultCallback implements TokenResponseCallback {
    public final Continuation continuation;

    public ResultCallback(Continuation cont) { continuation=cont; }

    @Override
    public final void onTokenRequestCompleted(TokenResponse result, AuthorizationException error) {
        // Either element may be null, and neither is checked here.
        Pair pair = new Pair(result, error);
        continuation.resumeWith(pair);
    }
}
