/*
 * Failure value for a timeout, with just a nullable message and cause and no code. equals,
 * hashCode and toString use only those two fields.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class TimeoutErrorRemote extends Failure {
    public final Exception cause;
    public final String message;

    public TimeoutErrorRemote(String str, Exception exc) {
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
        if (!(obj instanceof TimeoutErrorRemote)) {
            return false;
        }
        TimeoutErrorRemote timeoutErrorRemote = (TimeoutErrorRemote) obj;
        // Message is compared first, and the && skips the cause when the messages already differ.
        return ObjectHelpers.equalsNullable(this.message, timeoutErrorRemote.message) && ObjectHelpers.equalsNullable(this.cause, timeoutErrorRemote.cause);
    }

    public final int hashCode() {
        String str = this.message;
        // Nulls add 0; message "a" with no cause gives 97*31 = 3007, the same hash any other
        // two-field type here gets for that message.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Exception exc = this.cause;
        return iHashCode + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        return "TimeoutErrorRemote(message=" + this.message + ", cause=" + this.cause + ')';
    }
}
