package app.more;

import app.player.compose.ComponentsKt;
import com.drametor.spl.more.screens.MoreViewModel;

/**
 * Refresh step run as a two-argument suspend lambda on the view model.
 */
public final class MoreViewModelRefreshLambda extends eq.i_2 implements kq.n_2 {
   public final MoreViewModel this$0;

   public MoreViewModelRefreshLambda(MoreViewModel model, cq.f_2 completion) {
      super(2, completion);
      this.this$0 = model;
   }

   @Override
   public final cq.f_2 create(Object value, cq.f_2 completion) {
      return new MoreViewModelRefreshLambda(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call builds a fresh copy and runs it at once. The incoming value is not read, and the
      // result is always unit.
      MoreViewModelRefreshLambda lambda = (MoreViewModelRefreshLambda)this.create(value, (cq.f_2)completion);
      yp.a0_2 unit = yp.a0_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
      ComponentsKt.throwIfFailure(result);
      MoreViewModel model = this.this$0;
      // Selector 0 of MoreStateUpdate; MoreViewModelNotificationLambda uses selector 1.
      model.updateState(new MoreStateUpdate(model, 0));
      return yp.a0_2.a;
   }
}
