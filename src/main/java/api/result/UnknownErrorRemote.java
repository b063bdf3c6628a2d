/*
 * Failure value for an error of unknown kind, holding a nullable message and cause. A mask
 * constructor lets callers leave either one unset, and equality, hashing and printing read only
 * those two fields.
 */
package api.result;

import app.checks.ObjectHelpers;

public final class UnknownErrorRemote extends Failure {
    public final Exception cause;
    public final String message;

    // set bits in i mark arguments left at their default (null)
    public UnknownErrorRemote(String str, Exception exc, int i) {
        // Bit 2 drops str and bit 4 drops exc, and other bits are ignored. So i = 2 keeps only
        // exc, and the no-argument form's 6 leaves both null.
        this.message = (i & 2) != 0 ? null : str;
        this.cause = (i & 4) != 0 ? null : exc;
    }

    /** No message and no cause (Kotlin callers' default form). */
    public UnknownErrorRemote() {
        this(null, null, 6);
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
        if (!(obj instanceof UnknownErrorRemote)) {
            return false;
        }
        UnknownErrorRemote unknownErrorRemote = (UnknownErrorRemote) obj;
        unknownErrorRemote.getClass();
        return ObjectHelpers.equalsNullable(null, null) && ObjectHelpers.equalsNullable(this.message, unknownErrorRemote.message) && ObjectHelpers.equalsNullable(this.cause, unknownErrorRemote.cause);
    }

    public final int hashCode() {
        String str = this.message;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Exception exc = this.cause;
        return iHashCode + (exc != null ? exc.hashCode() : 0);
    }

    public final String toString() {
        // code=null is fixed text, since the class stores no code; message and cause print as null
        // when unset.
        return "UnknownErrorRemote(code=null, message=" + this.message + ", cause=" + this.cause + ')';
    }
}
