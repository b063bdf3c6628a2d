package api.result;

/**
 * A failure that carries neither message nor cause.
 */
public final class RemoteFailure extends Failure {
    @Override
    public final Exception getCause() {
        return null;
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
