/*
 * Makes threads in two modes: the no-argument form delegates to the default factory and renames
 * each thread ScionFrontendApi, the builder form makes plain Apollo Dispatcher threads.
 */
package app.network2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Holds a ThreadFactory in mode 1 or the ApiClientBuilder in mode 0; newThread casts it only
     * in mode 1.
     */
    public final Object delegate;
    public final int mode;

    public NamedThreadFactory() {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(ApiClientBuilder clientBuilder) {
        this.mode = 0;
        this.delegate = clientBuilder;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        if (mode != 0) {
            Thread threadNewThread = ((ThreadFactory)this.delegate).newThread(runnable);
            threadNewThread.setName("ScionFrontendApi");
            return threadNewThread;
        }
        return new Thread(runnable, "Apollo Dispatcher");
    }
}
