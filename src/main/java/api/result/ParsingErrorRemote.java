/*
 * Failure for parse problems, holding a message and an optional cause. No raw response is stored,
 * yet toString still prints a rawResponse slot as null. Equality and hashing rest on the message
 * and cause alone.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class ParsingErrorRemote extends Failure {
    public final String message;
    public final Exception cause;

    public ParsingErrorRemote(String message, Exception cause) {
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
        // Rejects null and every other failure class, even one with the same message and cause.
        if (!(other instanceof ParsingErrorRemote)) return false;

        ParsingErrorRemote o = (ParsingErrorRemote) other;

        if (!ObjectHelpers.equalsNullable(null, null)) return false; // rawResponse is always null
        if (!ObjectHelpers.equalsNullable(this.message, o.message)) return false;
        if (!ObjectHelpers.equalsNullable(this.cause, o.cause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.message == null ? 0 : this.message.hashCode();
        // Only two fields are hashed, so the null raw response adds nothing; a null message and
        // null cause give 31 * 0 + 0 = 0.
        int result2 = 31 * result + (this.cause != null ? this.cause.hashCode() : 0);
        return result2;
    }

    @Override
    public final String toString() {
        // Concatenating null prints the literal text null, giving rawResponse=null in every
        // output.
        return "ParsingErrorRemote(rawResponse=" + null + ", message=" + message + ", cause=" + cause + ")";
    }
}
