package api.result;

/**
 * Result of an internal SDK step: InternalSuccess with its value, or a BlazeInternalError with
 * domain, reason and message.
 */
public abstract sealed class BlazeError permits InternalSuccess, BlazeInternalError {
}
