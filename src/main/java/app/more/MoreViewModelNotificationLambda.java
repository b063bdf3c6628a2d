/*
 * Coroutine body that receives a FilterOption and updates MoreViewModel state from it. An option
 * with a non-null value is passed in through StoryScreenActions with selector 3; an option whose
 * value is null triggers a MoreStateUpdate with selector 1. create stores the incoming value in
 * L$0 on a fresh copy, and invoke runs that copy's body once.
 */
package app.more;

import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import com.drametor.spl.more.screens.MoreViewModel;
import filter.FilterOption;

public final class MoreViewModelNotificationLambda extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Holds the argument given to create; invokeSuspend casts it to FilterOption, so it must be
    * one.
    */
   public Object L$0;
   public final MoreViewModel this$0;

   public MoreViewModelNotificationLambda(MoreViewModel model, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      MoreViewModelNotificationLambda lambda = new MoreViewModelNotificationLambda(this.this$0, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      MoreViewModelNotificationLambda lambda = (MoreViewModelNotificationLambda)this.create(value, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ComponentsKt.throwIfFailure(result);
      FilterOption option = (FilterOption)this.L$0;
      // Only the option's value field decides the branch; the option itself is dereferenced, so it
      // must not be null.
      boolean hasValue = option.value != null;
      MoreViewModel model = this.this$0;
      if (hasValue) {
         model.updateState(new StoryScreenActions(model, 3, option));
      } else {
         model.updateState(new MoreStateUpdate(model, 1));
      }

      return kotlin.Unit.INSTANCE;
   }
}
