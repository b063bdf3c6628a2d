/*
 * Holds the resume state for a suspended StatsHubFilteringViewModel.collectStats call. On each
 * resume it saves the incoming value and calls collectStats again with itself, so collectStats can
 * continue from its label.
 */
package app.checks;

import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class StatsHubFilteringSecondContinuation extends ContinuationImpl {
   /**
    * This is not set in this class; it is a slot for collectStats to keep the view model across a
    * suspension.
    */
   public StatsHubFilteringViewModel savedViewModel;
   public Object result;
   public int label;
   public final StatsHubFilteringViewModel viewModel;

   public StatsHubFilteringSecondContinuation(StatsHubFilteringViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return StatsHubFilteringViewModel.collectStats(this.viewModel, this);
   }
}
