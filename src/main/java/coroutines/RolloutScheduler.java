package coroutines;

import concurrency.TaskScope;

import kotlin.jvm.functions.Function1;

/**
 * Holds one periodic job; schedule starts it and cancel stops it.
 */
public interface RolloutScheduler {
   void cancel();

   void schedule(long initialDelay, long period, TaskScope scope, Function1 action);
}
