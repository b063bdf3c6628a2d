/*
 * Supplies coroutine dispatchers backed by executors registered under four qualifiers. Each shared
 * constant fixes a kind, and create passes the PixieValue to createExecutor, which picks the
 * qualifier from that kind. It then fetches the Executor registered for that qualifier and the
 * Executor type, checks that the result is not null, and wraps it with ExecutorsKt.from. The four
 * constants differ only in kind, so callers choose a dispatcher by choosing the constant.
 */
package app.component;

import app.checks.ObjectHelpers;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import pixie.PixieValue;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.UiThread;

import registry.ComponentFactory;
import registry.FilterState;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * Selects the qualifier: 0 is Blocking, 1 is Lightweight and 2 is UiThread; any other value,
     * including the 3 used by BACKGROUND, falls to Background.
     */
    public final int kind;
    public static final ExecutorProvider UI = new ExecutorProvider(2);
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(3);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(0);

    public final kotlinx.coroutines.CoroutineDispatcher createExecutor(PixieValue pixieValue) {
        switch (kind) {
            case 0:
                // The lookup key pairs the qualifier annotation with the Executor type, so each
                // kind resolves its own binding.
                Executor executor = (Executor) pixieValue.get(new FilterState(Blocking.class, Executor.class));
                ObjectHelpers.checkNotNullValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
                return ExecutorsKt.from(executor);
            case 1:
                Executor executor2 = (Executor) pixieValue.get(new FilterState(Lightweight.class, Executor.class));
                ObjectHelpers.checkNotNullValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor2);
                return ExecutorsKt.from(executor2);
            case 2:
                Executor executor3 = (Executor) pixieValue.get(new FilterState(UiThread.class, Executor.class));
                ObjectHelpers.checkNotNullValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor3);
                return ExecutorsKt.from(executor3);
            default:
                Executor executor4 = (Executor) pixieValue.get(new FilterState(Background.class, Executor.class));
                ObjectHelpers.checkNotNullValue("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor4);
                return ExecutorsKt.from(executor4);
        }
    }

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(PixieValue pixieValue) {
        // Every kind takes the same path here; kind only matters inside createExecutor.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return createExecutor(pixieValue);
        }
    }
}
