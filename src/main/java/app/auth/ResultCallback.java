package app.auth;

import authclient.AuthException;
import authclient.TokenCallback;
import authclient.TokenResponse;
import coroutines.Continuation;
import coroutines.SuspendContinuation;
import tuples.AltIdPair;

public final class ResultCallback implements TokenCallback {
    public final Continuation continuation;

    public ResultCallback(SuspendContinuation cont) { continuation=cont; }

    @Override
    public final void onTokenResult(TokenResponse result, AuthException error) {
        // Response and error are passed on together without being inspected. Either may be null,
        // so the resumed code must check both.
        AltIdPair pair = new AltIdPair(result, error);
        continuation.resumeWith(pair);
    }
}
