/*
 * Runs one periodic action at a time as a coroutine flow and publishes whether it is scheduled.
 * schedule first cancels any running job, then builds a flow around PeriodicRefresh with the
 * delays, this scheduler and the action. It runs that flow on the default dispatcher and launches
 * it in the caller's scope. cancel stops an active job, drops the reference and sets pollingState
 * back to false.
 */
package coroutines;

import app.checks.ObjectHelpers;
import app.clientconfig.DispatcherProvider2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import polling.AutoPollingHandler;

public final class RolloutSchedulerImpl implements RolloutScheduler, AutoPollingHandler {
   public final DispatcherProvider2 dispatcherProvider;
   public Job job;

   /**
    * Whether a poll is scheduled: true from schedule until cancel.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow<PollingState> pollingState =
      kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PollingState(false));

   public RolloutSchedulerImpl(DispatcherProvider2 dispatcherProvider) {
      ObjectHelpers.checkParameterNotNull("dispatcherProvider", dispatcherProvider);
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final void cancel() {
      // Cancelling is skipped for a job that is no longer active, but the reference and state are
      // reset in every case, so cancel can be called repeatedly.
      Job current = this.job;
      if (current != null && current.isActive()) {
         current = this.job;
         if (current != null) {
            current.cancel(null);
         }
      }

      this.job = null;
      this.pollingState.setValue(new PollingState(false));
   }

   @Override
   public final void schedule(long initialDelay, long period, CoroutineScope scope, Function1 action) {
      ObjectHelpers.checkParameterNotNull("scope", scope);
      // Cancelling first keeps at most one job alive, so a second schedule call replaces the
      // first.
      this.cancel();
      PeriodicRefresh refresh = new PeriodicRefresh(initialDelay, period, this, action);
      kotlinx.coroutines.flow.Flow flow = FlowKt.flow(refresh);
      DispatcherProvider2 provider = this.dispatcherProvider;
      // getClass() only null-checks the provider; the flow is moved onto Dispatchers.getDefault()
      // directly.
      provider.getClass();
      this.job = FlowKt.launchIn(FlowKt.flowOn(flow, Dispatchers.getDefault()), scope);
      this.pollingState.setValue(new PollingState(true));
   }
}
