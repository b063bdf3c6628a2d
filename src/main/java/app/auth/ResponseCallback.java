package app.auth;

import authclient.AuthException;
import authclient.TokenCallback;
import authclient.TokenResponse;
import coroutines.Continuation;
import coroutines.SuspendContinuation;

public final class ResponseCallback implements TokenCallback {
    public final AuthStateManager repository;
    public final Continuation continuation;

    public ResponseCallback(AuthStateManager repo, SuspendContinuation cont) { repository=repo; continuation=cont; }

    @Override
    public final void onTokenResult(TokenResponse authState, AuthException exception) {
        // The repository is updated before resuming, so code after the suspension sees the new
        // token state. A null response resumes with null.
        repository.updateTokenResponse(authState, exception);
        String token = (authState != null) ? authState.token : null;
        continuation.resumeWith(token);
    }
}
