/*
 * Reacts to each StatsFilterEvent by reducing the StatsHubFilteringViewModel state with that event
 * and the captured NamedEntry, through SwitchLambda code 29. There is no branch and no suspension.
 * create copies the view model and entry into a new lambda holding the event, and invoke runs it
 * at once.
 */
package app.checks;

import app.repository.StatsFilterEvent;
import app.spl.lambdas.SwitchLambda;
import app.update.state.BaseViewModel;
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import model.NamedEntry;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import app.player.compose.ComponentsKt;
import kotlin.Unit;

public final class StatsHubFilteringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final StatsHubFilteringViewModel viewModel;
   /**
    * The entry is fixed when the lambda is built, so every event it handles is paired with this
    * same entry.
    */
   public final NamedEntry entry;

   public StatsHubFilteringLambda(StatsHubFilteringViewModel viewModel, NamedEntry entry, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.entry = entry;
   }

   @Override
   public final Continuation create(Object argument, Continuation completion) {
      StatsHubFilteringLambda lambda = new StatsHubFilteringLambda(this.viewModel, this.entry, completion);
      lambda.argument = argument;
      return lambda;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      // Casting to StatsFilterEvent here makes an argument of the wrong type fail before the body
      // runs.
      StatsHubFilteringLambda lambda = (StatsHubFilteringLambda)this.create((StatsFilterEvent)event, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ComponentsKt.throwIfFailure(result);
      StatsFilterEvent event = (StatsFilterEvent)this.argument;
      NamedEntry entry = this.entry;
      // The view model is typed as BaseViewModel because reduceState is reached through the base
      // type.
      BaseViewModel viewModel = this.viewModel;
      viewModel.reduceState(new SwitchLambda(29, viewModel, event, entry));
      return Unit.INSTANCE;
   }
}
