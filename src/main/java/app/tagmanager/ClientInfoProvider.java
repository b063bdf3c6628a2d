/*
 * Holds one process-wide provider, created lazily by getInstance, that owns a background worker
 * thread started together with the instance. The worker, callers and getInstance share the
 * volatile fields and the monitor object. notifyIfStale signals the monitor to wake a thread
 * waiting on it, throttled by lastNotify.
 */
package app.tagmanager;

import android.content.Context;

import androidx.room.z_2;
import app.inject2.CacheRunnable;
import app.tasks.TaskRunner;

public final class ClientInfoProvider {

    public static ClientInfoProvider instance;
    public static final Object lock = new Object();
    public final Context context;
    public final Object monitor = new Object();
    public final CacheRunnable notifier = new CacheRunnable(this, 25);
    public final Thread worker;
    public volatile z_2 info;
    public volatile long lastNotify;
    public volatile long lastUpdate;
    public volatile boolean running = true;

    public ClientInfoProvider(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
        // Seeding lastNotify here means the first notifyIfStale can only signal after 30 seconds
        // have passed.
        this.lastNotify = System.currentTimeMillis();
        this.worker = new Thread(new TaskRunner(this, 17));
    }

    public static ClientInfoProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from each
                // building and starting a provider; later callers' contexts are ignored.
                if (instance == null) {
                    instance = new ClientInfoProvider(context);
                    instance.worker.start();
                }
            }
        }
        return instance;
    }

    // Wakes the worker thread at most once every 30 seconds.
    public final void notifyIfStale() {
        // Example: with lastNotify at 1,000 ms, a call at 31,000 ms does nothing (30,000 is not
        // greater than 30,000), while one at 31,001 ms signals.
        if (System.currentTimeMillis() - this.lastNotify > 30000) {
            synchronized (this.monitor) {
                // notify must be called while holding the monitor and wakes at most one waiting
                // thread.
                this.monitor.notify();
            }
            this.lastNotify = System.currentTimeMillis();
        }
    }
}
