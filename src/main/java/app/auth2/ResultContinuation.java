/*
 * Holds the state of a suspended NotificationParams.filterItems call. The two list fields keep its
 * working lists across the suspension, and result receives the value the call resumes with.
 */
package app.auth2;

import app.tagmanager.NotificationParams;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Suspend state for {@link NotificationParams#filterItems}.
 */
public final class ResultContinuation extends ContinuationImpl {

  public List filtered;
  public List entries;
  public Object result;
  public int resumeState;
  public final NotificationParams service;

  public ResultContinuation(NotificationParams notificationService, Continuation continuation) {
    super(continuation);
    this.service = notificationService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit to mark a resumed call before re-entering filterItems with this object as
    // its continuation.
    this.resumeState |= Integer.MIN_VALUE;
    return this.service.filterItems(null, null, this);
  }
}
