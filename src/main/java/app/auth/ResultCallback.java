package app.auth;

import oauth.AuthException;
import oauth.TokenCallback;
import oauth.AuthResult;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

public final class ResultCallback implements TokenCallback {
    public final Continuation continuation;

    public ResultCallback(Continuation cont) { continuation=cont; }

    @Override
    public final void onTokenResult(AuthResult result, AuthException error) {
        // Response and error are passed on together without being inspected. Either may be null,
        // so the resumed code must check both.
        Pair pair = new Pair(result, error);
        continuation.resumeWith(pair);
    }
}
