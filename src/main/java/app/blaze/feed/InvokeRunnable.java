/*
 * Runnable wrapper that calls a Kotlin Function0 when run; OffsetLayoutRunnable posts it to a
 * view's message queue.
 */
package app.blaze.feed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;
    public final int variant;

    public InvokeRunnable(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every value of variant ends in exactly one call to action.invoke().
        switch (this.variant) {
            default:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
        }
    }
}
