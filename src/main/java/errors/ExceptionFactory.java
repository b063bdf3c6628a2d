package errors;

/**
 * Thrown where a when/switch over a closed set of values meets none of them, and where startup
 * wraps a failure (the int names that use; 2 is startup).
 */
public final class ExceptionFactory extends RuntimeException {
    public ExceptionFactory() {
        super();
    }

    public ExceptionFactory(Throwable cause, int kind) {
        super(cause);
    }
}
