package workers;

import com.ixsafen.blazesdk.BlazeSDK;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler MediaCache adds to its background launches: a failure inside a cache job
 * goes to the SDK's global catcher and is never thrown. {@code kind} tells the jobs apart (6 =
 * image prefetch, 7 = video cache warm-up); {@code flags} is unused.
 */
public final class WorkerConfig extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final int flags;

    public WorkerConfig(int kind, int flags) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(exception, null);
    }
}
