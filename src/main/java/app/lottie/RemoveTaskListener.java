/*
 * Completion callback for a task registered under key. Whether it receives a composition (kind 0)
 * or a Throwable (any other kind), it removes key from e_2.a_3, sets done to true, and calls
 * e_2.f() once that map is empty.
 */
package app.lottie;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lottie.e_2;

public final class RemoveTaskListener implements s9.l_2 {
    public final String key;
    public final AtomicBoolean done;
    public final int kind;

    public RemoveTaskListener(String key, AtomicBoolean done, int kind) {
        this.kind = kind;
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object compositionOrError) {
        switch (this.kind) {
            case 0:
                // The cast happens first, so a kind 0 result of another type throws before the key
                // is removed or done is set.
                LottieComposition composition = (LottieComposition) compositionOrError;
                e_2.a_3.remove(this.key);
                this.done.set(true);
                if (e_2.a_3.size() == 0) {
                    e_2.f();
                    return;
                }
                return;
            default:
                Throwable exception = (Throwable) compositionOrError;
                e_2.a_3.remove(this.key);
                this.done.set(true);
                if (e_2.a_3.size() == 0) {
                    e_2.f();
                    return;
                }
                return;
        }
    }
}
