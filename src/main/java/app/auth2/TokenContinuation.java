/*
 * Holds the state of a suspended UserInfoFetcher.fetchUser call. The fetcher field is kept across
 * the suspension, and result receives the value the call resumes with.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for {@link UserInfoFetcher#fetchUser}.
 */
public final class TokenContinuation extends ContinuationImpl {

  public UserInfoFetcher fetcher;
  public Object result;
  public int resumeState;
  public final UserInfoFetcher owner;

  public TokenContinuation(UserInfoFetcher userInfoFetcher, Continuation continuation) {
    super(continuation);
    this.owner = userInfoFetcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit to mark a resumed call before re-entering fetchUser with this object as
    // its continuation.
    this.resumeState |= Integer.MIN_VALUE;
    return this.owner.fetchUser(null, this);
  }
}
