/*
 * Stores the suspended state of AuthStateManager.onAuthResponse. On resume it records the value in
 * result, sets the top bit of label and calls onAuthResponse again with a null first argument and
 * this continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

/** Continuation for {@link AuthStateManager#onAuthResponse}. */
public final class FetchGameWeekContinuation extends ContinuationImpl {
    public final AuthStateManager owner;
    public AuthStateManager pendingOwner;
    public Object result;
    public int label;

    public FetchGameWeekContinuation(AuthStateManager owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so any lower bits already in label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.onAuthResponse(null, this);
    }
}
