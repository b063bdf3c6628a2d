/*
 * Internal error value pairing an ErrorCategory domain and an ErrorCode reason with a required
 * message and an optional cause. equals, hashCode and toString all use these four fields.
 */
package api.result;

import app.checks.ObjectHelpers;

import hashing.LifecycleFlowFactory;

public final class BlazeInternalError extends BlazeError {
    public final ErrorCategory domain;
    public final ErrorCode reason;
    public final String message;
    public final Exception cause;

    public BlazeInternalError(ErrorCategory errorCategory, ErrorCode errorCode, String str, Exception exc) {
        // Only message is checked here; domain, reason and cause are stored as given.
        ObjectHelpers.checkParameterNotNull("message", str);
        this.domain = errorCategory;
        this.reason = errorCode;
        this.message = str;
        this.cause = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlazeInternalError)) {
            return false;
        }
        BlazeInternalError blazeInternalError = (BlazeInternalError) obj;
        // Domain and reason match by reference through ==, while message and cause are compared
        // through equalsNullable.
        return this.domain == blazeInternalError.domain && this.reason == blazeInternalError.reason && ObjectHelpers.equalsNullable(this.message, blazeInternalError.message) && ObjectHelpers.equalsNullable(this.cause, blazeInternalError.cause);
    }

    public final int hashCode() {
        // domain and reason are dereferenced without a null test, so hashCode needs both set,
        // while a null cause adds 0.
        int iHashCode = this.domain.hashCode() * 31;
        int iCombined = LifecycleFlowFactory.combineHash((this.reason.hashCode() + iHashCode) * 31, this.message);
        Exception exc = this.cause;
        return iCombined + (exc == null ? 0 : exc.hashCode());
    }

    public final String toString() {
        return "BlazeInternalError(domain=" + this.domain + ", reason=" + this.reason + ", message=" + this.message + ", cause=" + this.cause + ')';
    }
}
