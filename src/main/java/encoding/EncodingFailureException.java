package encoding;

/** Thrown when a value has no encoder or can't be encoded. */
public final class EncodingFailureException extends RuntimeException {
    public EncodingFailureException(String message) {
        super(message);
    }

    public EncodingFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
