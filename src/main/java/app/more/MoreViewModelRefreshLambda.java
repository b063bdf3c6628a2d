/*
 * Coroutine body that hands MoreViewModel a MoreLoadingStateReducer to apply through reduceState.
 * The value passed to invoke or create is ignored. Each invocation builds a fresh copy bound to
 * the same model and runs it once with Unit.
 */
package app.more;

import app.player.compose.ComponentsKt;
import com.drametor.spl.more.screens.MoreViewModel;

public final class MoreViewModelRefreshLambda extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MoreViewModel this$0;

   public MoreViewModelRefreshLambda(MoreViewModel model, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new MoreViewModelRefreshLambda(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      MoreViewModelRefreshLambda lambda = (MoreViewModelRefreshLambda)this.create(value, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume result before reduceState is reached, so no reducer is submitted
      // on failure.
      ComponentsKt.throwIfFailure(result);
      MoreViewModel model = this.this$0;
      // Selector 0 of MoreLoadingStateReducer; MoreViewModelNotificationLambda uses selector 1.
      model.reduceState((kotlin.jvm.functions.Function1) new MoreLoadingStateReducer(model, 0));
      return kotlin.Unit.INSTANCE;
   }
}
