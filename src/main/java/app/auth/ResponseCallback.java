package app.auth;

import oauth.AuthException;
import oauth.TokenCallback;
import oauth.AuthResult;
import kotlin.coroutines.Continuation;

public final class ResponseCallback implements TokenCallback {
    public final AuthStateManager repository;
    public final Continuation continuation;

    public ResponseCallback(AuthStateManager repo, Continuation cont) { repository=repo; continuation=cont; }

    @Override
    public final void onTokenResult(AuthResult authState, AuthException exception) {
        // The repository is updated before resuming, so code after the suspension sees the new
        // token state. A null response resumes with null.
        repository.handleTokenResult(authState, exception);
        String token = (authState != null) ? authState.accessToken : null;
        continuation.resumeWith(token);
    }
}
