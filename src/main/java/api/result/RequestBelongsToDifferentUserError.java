/*
 * Failure value for a request that belongs to another user, holding only a nullable message and
 * cause. Equality, hashing and text output read just those two fields.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class RequestBelongsToDifferentUserError extends Failure {
    public final Exception cause;
    public final String message;

    public RequestBelongsToDifferentUserError(String str, Exception exc) {
        this.message = str;
        this.cause = exc;
    }

    @Override // api.result.Failure
    public final Exception getCause() {
        return this.cause;
    }

    @Override // api.result.Failure
    public final String getMessage() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestBelongsToDifferentUserError)) {
            return false;
        }
        RequestBelongsToDifferentUserError requestBelongsToDifferentUserError = (RequestBelongsToDifferentUserError) obj;
        requestBelongsToDifferentUserError.getClass();
        // Equality rests on message and cause alone.
        return ObjectHelpers.equalsNullable(null, null) && ObjectHelpers.equalsNullable(this.message, requestBelongsToDifferentUserError.message) && ObjectHelpers.equalsNullable(this.cause, requestBelongsToDifferentUserError.cause);
    }

    public final int hashCode() {
        String str = this.message;
        // A null message or cause adds 0; message "a" with no cause hashes to 97*31 = 3007.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Exception exc = this.cause;
        return iHashCode + (exc == null ? 0 : exc.hashCode());
    }

    public final String toString() {
        // code=null is literal text, since the class has no code field, though the output keeps
        // the same shape as the HTTP error types.
        return "RequestBelongsToDifferentUser(code=null, message=" + this.message + ", cause=" + this.cause + ')';
    }
}
