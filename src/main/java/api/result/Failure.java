package api.result;

/**
 * Base class for failures that carry a message and a cause.
 */
public abstract non-sealed class Failure extends LoadResult {
    /**
     * Subclasses decide nullability; EmptyResponseBodyErrorRemote always returns null here.
     */
    public abstract Exception getCause();
    public abstract String getMessage();
}
