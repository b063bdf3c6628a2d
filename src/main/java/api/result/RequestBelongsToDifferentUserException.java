/*
 * Checked exception carrying a nullable message in its own field, which getMessage, equals,
 * hashCode and toString all use. Two instances with equal messages are equal whatever their stack
 * traces.
 */
package api.result;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

public final class RequestBelongsToDifferentUserException extends Exception {
    public final String message;

    /**
     * The implicit super() leaves Throwable's own detail message unset, so the getMessage override
     * is what exposes this text.
     */
    public RequestBelongsToDifferentUserException(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestBelongsToDifferentUserException)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.message, ((RequestBelongsToDifferentUserException) obj).message);
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    public final int hashCode() {
        String str = this.message;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringFormat.appendWithSuffix(new StringBuilder("RequestBelongsToDifferentUserException(message="), this.message, ')');
    }
}
