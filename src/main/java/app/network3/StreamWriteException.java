package app.network3;

import java.io.IOException;

/**
 * Wraps a non-I/O failure raised while streaming a request body.
 */
public final class StreamWriteException extends IOException {
    /**
     * The original failure is kept as the cause so callers can unwrap it.
     */
    public StreamWriteException(Throwable cause) {
        super(cause);
    }
}
