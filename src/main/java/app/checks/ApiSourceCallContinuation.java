/*
 * Saves the resume state of a suspended ApiSource.emit call. On each resume it keeps the incoming
 * result and calls emit again with itself, so emit can read its label and result and continue from
 * where it stopped.
 */
package app.checks;

import kotlin.coroutines.Continuation;
import sources.ApiSource;
import lambda.ContinuationImpl;

public final class ApiSourceCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ApiSource source;

   public ApiSourceCallContinuation(ApiSource source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.source.emit(null, this);
   }
}
