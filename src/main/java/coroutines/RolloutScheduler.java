/*
 * Contract for starting a repeating action within a coroutine scope and for stopping it.
 */
package coroutines;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public interface RolloutScheduler {
   void cancel();

   void schedule(long initialDelay, long period, CoroutineScope scope, Function1 action);
}
