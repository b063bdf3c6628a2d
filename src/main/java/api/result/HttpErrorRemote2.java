/*
 * Immutable HTTP error variant holding an optional integer code, a message and an optional cause,
 * with value equality, hashing and a string form taken from those three fields. Unlike the sibling
 * variants, it is not tied to one named status case.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class HttpErrorRemote2 extends HttpErrorRemote {
    public final Integer code;
    public final String message;
    public final Exception cause;

    public HttpErrorRemote2(Integer code, String message, Exception cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Exception getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only other HttpErrorRemote2 instances can compare equal; the sibling HTTP error classes
        // fail this check.
        if (!(other instanceof HttpErrorRemote2)) return false;

        HttpErrorRemote2 o = (HttpErrorRemote2) other;
        if (!ObjectHelpers.equalsNullable(this.code, o.code)) return false;
        if (!ObjectHelpers.equalsNullable(this.message, o.message)) return false;
        if (!ObjectHelpers.equalsNullable(this.cause, o.cause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        int result2 = this.message == null ? 0 : this.message.hashCode();
        // Code 500 with a null message and null cause gives 31 * (31 * 500 + 0) + 0 = 480500.
        int result3 = 31 * (31 * result + result2) + (this.cause != null ? this.cause.hashCode() : 0);
        return result3;
    }

    @Override
    public final String toString() {
        // The printed label is HttpErrorRemote.
        return "HttpErrorRemote(code=" + code + ", message=" + message + ", cause=" + cause + ")";
    }
}
