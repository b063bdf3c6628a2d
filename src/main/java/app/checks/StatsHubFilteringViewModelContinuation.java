/*
 * Holds the resume state for a suspended StatsHubFilteringViewModel.loadFilteredStats call. Each
 * resume saves the incoming value and re-enters loadFilteredStats with this object, passing null
 * as its middle argument.
 */
package app.checks;

import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class StatsHubFilteringViewModelContinuation extends ContinuationImpl {
   /**
    * This is not written in this class; it is kept for loadFilteredStats to hold the view model
    * across a suspension.
    */
   public StatsHubFilteringViewModel savedViewModel;
   public Object result;
   public int label;
   public final StatsHubFilteringViewModel viewModel;

   public StatsHubFilteringViewModelContinuation(StatsHubFilteringViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return StatsHubFilteringViewModel.loadFilteredStats(this.viewModel, null, this);
   }
}
