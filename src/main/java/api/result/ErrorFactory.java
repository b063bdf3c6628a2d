/*
 * Static entry point for building internal errors from only a category and a code.
 */
package api.result;

public abstract class ErrorFactory {
    public final static BlazeInternalError create(ErrorCategory category, ErrorCode code) {
        // The message is always empty and the cause null.
        return new BlazeInternalError(category, code, "", null);
    }
}
