/*
 * Holds a set of pending entries and drains it only on the main thread. ViewModelCreator gives
 * each view model it builds a fresh instance and registers drainPending as that view model's
 * closeable.
 */
package viewmodel;

import android.os.Looper;

import common.ValueHelpers;

import threads.MainThread;

import java.util.HashSet;
import java.util.Iterator;

public final class PendingRequests {
    public final HashSet pending = new HashSet<>();

    public final void drainPending() {
        // The main thread is read from the main Looper on the first call and cached in
        // MainThread.thread for later calls.
        if (MainThread.thread == null) {
            MainThread.thread = Looper.getMainLooper().getThread();
        }
        // Any other thread fails with IllegalStateException before the set is touched, since
        // HashSet is not thread-safe.
        if (Thread.currentThread() != MainThread.thread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pending.iterator();
        // A registered entry is never expected here.
        if (it.hasNext()) {
            ValueHelpers.consume(it.next());
            throw null;
        }
    }
}
