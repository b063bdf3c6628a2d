/*
 * Abstract handler that decides whether a given throwable should be retried.
 */
package concurrent;

public abstract class ThrowableHandler extends HandlerBase {

    public abstract boolean isRetryable(final Throwable arg);
}
