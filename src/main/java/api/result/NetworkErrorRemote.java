/*
 * Failure for network problems, holding a message and an optional cause but no status code.
 * Equality and hashing use just these two fields, in that order.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class NetworkErrorRemote extends Failure {
    public final String message;
    /**
     * May be null; getCause, equals, hashCode and toString all accept that.
     */
    public final Exception cause;

    public NetworkErrorRemote(String message, Exception cause) {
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
        // Rejects null and every other failure class, even one carrying the same message and
        // cause.
        if (!(other instanceof NetworkErrorRemote)) return false;

        NetworkErrorRemote o = (NetworkErrorRemote) other;
        if (!ObjectHelpers.equalsNullable(this.message, o.message)) return false;
        if (!ObjectHelpers.equalsNullable(this.cause, o.cause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.message == null ? 0 : this.message.hashCode();
        // Two-field fold: the message "a", whose hash is 97, with a null cause gives 31 * 97 + 0 =
        // 3007.
        int result2 = 31 * result + (this.cause != null ? this.cause.hashCode() : 0);
        return result2;
    }

    @Override
    public final String toString() {
        return "NetworkErrorRemote(message=" + message + ", cause=" + cause + ")";
    }
}
