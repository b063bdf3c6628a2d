/*
 * Forwards lifecycle events to callbacks the caller supplies: one no-argument function for each
 * event from create to destroy, and a one-argument function for ON_ANY that receives a lifecycle
 * state. Once registered with a Lifecycle, this observer has onStateChanged called for each event,
 * and each call runs at most one callback and then returns. The ON_ANY branch does not use the
 * lifecycleOwner argument. It reads the owner through the Compose State, so it reports the current
 * state of whatever owner that State holds at call time.
 */
package app.flow2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.checks.ObjectHelpers;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectObserver implements LifecycleEventObserver {
    public final Function1 onAny;
    public final Function0 onCreate;
    public final Function0 onDestroy;
    public final State lifecycleOwnerState;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onStart;
    public final Function0 onStop;

    public LifecycleEffectObserver(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function1, State readableState) {
        this.onCreate = function0;
        this.onStart = function02;
        this.onResume = function03;
        this.onPause = function04;
        this.onStop = function05;
        this.onDestroy = function06;
        this.onAny = function1;
        this.lifecycleOwnerState = readableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        State readableState = this.lifecycleOwnerState;
        // The State holder is checked here, before any event is dispatched, including events that
        // never read it.
        ObjectHelpers.checkParameterNotNull("$lifecycleOwner$delegate", readableState);
        switch (event) {
            case ON_CREATE:
                this.onCreate.invoke();
                return;
            case ON_START:
                this.onStart.invoke();
                return;
            case ON_RESUME:
                this.onResume.invoke();
                return;
            case ON_PAUSE:
                this.onPause.invoke();
                return;
            case ON_STOP:
                this.onStop.invoke();
                return;
            case ON_DESTROY:
                this.onDestroy.invoke();
                return;
            case ON_ANY:
                this.onAny.invoke(((LifecycleOwner) readableState.getValue()).getLifecycle().getCurrentState());
                return;
            // Any event value not listed above invokes no callback.
            default:
                return;
        }
    }
}
