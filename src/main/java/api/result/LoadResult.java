package api.result;

/**
 * What a remote call gives: a RemoteSuccess with its value, or one of the Failure kinds.
 */
public abstract sealed class LoadResult permits RemoteSuccess, Failure {
}
