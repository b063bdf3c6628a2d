/*
 * Schedules a subclass's work on the main thread after a delay, keeping one pending post at a time
 * and recording when it was scheduled. All instances share one lazily created handler.
 */
package app.tagmanager;

import android.os.Handler;

import app.tasks.TaskRunner;
import util.Assert;

public abstract class DelayedTask {
    public static volatile com.google.android.gms.internal.measurement.r0_2 mainHandler;
    public final ServiceHub service;
    public final TaskRunner postRunnable;
    public volatile long lastScheduledTime;

    public DelayedTask(ServiceHub service) {
        Assert.checkNotNull(service);
        this.service = service;
        this.postRunnable = new TaskRunner(this, 16);
    }

    public final void scheduleRun(long delay) {
        // Any pending run is cancelled and the timestamp cleared first, so a negative delay acts
        // as a plain cancel.
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks(this.postRunnable);

        if (delay < 0L) return;

        ServiceHub service = this.service;
        service.clock.getClass();
        this.lastScheduledTime = System.currentTimeMillis();

        if (!this.getHandler().postDelayed(this.postRunnable, delay)) {
            Tracker tracker = service.logger;
            ServiceHub.checkInitialized(tracker);
            tracker.logWarning("Failed to schedule delayed post. time", delay);
        }
    }

    public final Handler getHandler() {
        if (mainHandler != null) return mainHandler;

        // Double-checked locking on the class, with the volatile field, ensures only one handler
        // is created, bound to the main looper of the first caller's context.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new com.google.android.gms.internal.measurement.r0_2(this.service.context.getMainLooper(), 3);
            }
            return mainHandler;
        }
    }
}
