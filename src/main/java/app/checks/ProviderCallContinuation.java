/*
 * Holds the resume state for a suspended FlowForwarder.emit call. Each resume saves the incoming
 * value and re-enters emit with this object, whose label and result tell emit where to continue.
 */
package app.checks;

import app.moments.FlowForwarder;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class ProviderCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowForwarder forwarder;

   public ProviderCallContinuation(FlowForwarder forwarder, Continuation completion) {
      super(completion);
      this.forwarder = forwarder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.forwarder.emit(null, this);
   }
}
