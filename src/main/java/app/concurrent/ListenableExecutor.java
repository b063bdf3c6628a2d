package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link java.util.concurrent.Future} that takes listeners.
 */

public interface ListenableExecutor extends Future {

    /**
     * Adds a listener.
     *
     * @param runnable listener to add
     * @param executor executor for the listener
     */
    void execute(Runnable runnable, Executor executor);
}
