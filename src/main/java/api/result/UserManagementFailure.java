/*
 * Failure for user-management problems, holding a message and an optional cause. No code is
 * stored, yet toString prints code=null for every instance. Equality and hashing depend only on
 * the message and cause.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class UserManagementFailure extends Failure {
    public final String message;
    public final Exception cause;

    public UserManagementFailure(String message, Exception cause) {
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
        // Rejects null and every other failure class, even one whose message and cause match
        // these.
        if (!(other instanceof UserManagementFailure)) return false;

        UserManagementFailure o = (UserManagementFailure) other;

        if (!ObjectHelpers.equalsNullable(null, null)) return false; // code is always null
        if (!ObjectHelpers.equalsNullable(this.message, o.message)) return false;
        if (!ObjectHelpers.equalsNullable(this.cause, o.cause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.message == null ? 0 : this.message.hashCode();
        // Two-field fold of message and cause, each null counting as 0; the message "a" with a
        // null cause gives 31 * 97 + 0 = 3007.
        int result1 = 31 * result + (this.cause != null ? this.cause.hashCode() : 0);
        return result1;
    }

    @Override
    public final String toString() {
        // Concatenating null prints the literal text null, so the output always contains
        // code=null.
        return "UserManagementFailure(code=" + null + ", message=" + message + ", cause=" + cause + ")";
    }
}
