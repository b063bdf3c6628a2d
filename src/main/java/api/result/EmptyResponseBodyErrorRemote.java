/*
 * Failure that records an optional code and message but has no cause field at all. Equality and
 * hashing depend only on code and message, and the string form always prints the cause as null so
 * it lines up with the three-field error classes.
 */
package api.result;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class EmptyResponseBodyErrorRemote extends Failure {
    public final Integer code;
    public final String message;

    public EmptyResponseBodyErrorRemote(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final Exception getCause() {
        // No exception is stored for this failure, so every caller of getCause receives null and
        // must handle it.
        return null;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyResponseBodyErrorRemote)) return false;

        EmptyResponseBodyErrorRemote o = (EmptyResponseBodyErrorRemote) other;

        if (!ObjectHelpers.equalsNullable(this.code, o.code)) return false;
        if (!ObjectHelpers.equalsNullable(this.message, o.message)) return false;
        if (!ObjectHelpers.equalsNullable(null, null)) return false; // cause is always null
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        int result2 = this.message == null ? 0 : this.message.hashCode();
        // Keeps the same three-slot shape as the HTTP error hashes, with 0 in the cause slot; code
        // 204 with a null message gives 31 * (31 * 204 + 0) + 0 = 196044.
        int result3 = 31 * (31 * result + result2) + 0;
        return result3;
    }

    @Override
    public final String toString() {
        // The partly built prefix, the message and the fixed closing text are handed to
        // HashCombiner.appendTail, whose return value is the whole string.
        return HashCombiner.appendTail(
            new StringBuilder("EmptyResponseBodyErrorRemote(code=")
                .append(code)
                .append(", message="),
            message,
            ", cause=null)"
        );
    }
}
