/*
 * Holds the resume state for a suspended StatsHubFilteringListViewModel.loadItems call. Each
 * resume stores the value it gets and calls loadItems again with this object.
 */
package app.checks;

import app.repository.FilterItem;
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class StatsHubFilteringListContinuation extends ContinuationImpl {
   /**
    * savedViewModel and savedFilter are never set in this class; they are slots that loadItems can
    * fill to keep values across a suspension.
    */
   public StatsHubFilteringListViewModel savedViewModel;
   public FilterItem savedFilter;
   public Object result;
   public int label;
   public final StatsHubFilteringListViewModel viewModel;

   public StatsHubFilteringListContinuation(StatsHubFilteringListViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return StatsHubFilteringListViewModel.loadItems(this.viewModel, this);
   }
}
