package app.widget;

import com.ixsafen.blazesdk.core.models.BlazeResult;

import app.checks.ObjectHelpers;

/**
 * Widget state holding an error; the load continuations post one when a delegate callback throws.
 * Equality, hash and text depend on the error alone.
 */
public final class ErrorState extends WidgetState {

    /**
     * Represents an error object for the error state of a widget event.
     */
    public final BlazeResult.Error error;

    /**
     * Creates a new error state with the specified error.
     *
     * @param error The error object representing the error state.
     */
    public ErrorState(BlazeResult.Error error) {
        super();
        ObjectHelpers.checkParameterNotNull("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other widget states never compare equal to an error state.
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState otherError = (ErrorState) other;
        if (!ObjectHelpers.equalsNullable(this.error, otherError.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
