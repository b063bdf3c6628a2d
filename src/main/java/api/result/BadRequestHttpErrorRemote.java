/*
 * Value type for a bad-request HTTP failure, holding a nullable status code, message and cause in
 * public final fields. getCause and getMessage answer from those fields, and equals, hashCode and
 * toString all read the same three.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class BadRequestHttpErrorRemote extends HttpErrorRemote {
    public final Exception cause;
    public final Integer code;
    public final String message;

    public BadRequestHttpErrorRemote(Integer num, String str, Exception exc) {
        this.code = num;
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
        if (!(obj instanceof BadRequestHttpErrorRemote)) {
            return false;
        }
        BadRequestHttpErrorRemote badRequestHttpErrorRemote = (BadRequestHttpErrorRemote) obj;
        // Compares code, message and cause in that order and stops at the first mismatch. The
        // instanceof test on this final class makes any other HttpErrorRemote subtype unequal,
        // even one with identical fields.
        return ObjectHelpers.equalsNullable(this.code, badRequestHttpErrorRemote.code) && ObjectHelpers.equalsNullable(this.message, badRequestHttpErrorRemote.message) && ObjectHelpers.equalsNullable(this.cause, badRequestHttpErrorRemote.cause);
    }

    public final int hashCode() {
        Integer num = this.code;
        // Each null field counts as 0; code 400 with message and cause null gives (400*31 + 0)*31
        // + 0 = 384400.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.message;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Exception exc = this.cause;
        return iHashCode2 + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        return "BadRequestHttpErrorRemote(code=" + this.code + ", message=" + this.message + ", cause=" + this.cause + ')';
    }
}
