/*
 * Coroutine body that reads the current Environment from MoreViewModel's environmentProvider and
 * pushes it into the model's state through updateState, using a StoryScreenActions update with
 * selector 2. create ignores its value and builds a fresh copy bound to the same model. invoke
 * builds that copy, runs its body once with Unit and returns Unit.
 */
package app.more;

import app.catalog.model.Environment;
import app.matches.StoryScreenActions;
import app.player.compose.ComponentsKt;
import com.drametor.spl.more.screens.MoreViewModel;

public final class MoreViewModelEnvironmentLambda extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * The model that is read and updated; create passes it to every copy.
    */
   public final MoreViewModel this$0;

   public MoreViewModelEnvironmentLambda(MoreViewModel model, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new MoreViewModelEnvironmentLambda(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      MoreViewModelEnvironmentLambda lambda = (MoreViewModelEnvironmentLambda)this.create(value, (kotlin.coroutines.Continuation)completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed resume result before the environment is read or any state is touched.
      ComponentsKt.throwIfFailure(result);
      MoreViewModel model = this.this$0;
      Environment environment = model.environmentProvider.getEnvironment();
      model.updateState(new StoryScreenActions(model, 2, environment));
      return kotlin.Unit.INSTANCE;
   }
}
