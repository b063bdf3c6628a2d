/*
 * Owns a one-thread scheduled executor, wrapped so callers cannot reconfigure it, plus a slot for
 * the current scheduled future, initially null.
 */
package app.tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class SchedulerHolder {
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;

    public SchedulerHolder() {
        this.executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
        this.future = null;
    }
}
