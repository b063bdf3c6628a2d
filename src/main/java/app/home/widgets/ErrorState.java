/*
 * A widget state carrying an ErrorType. Equality compares the error with ==, not equals, so two
 * states match only when they hold the same instance or both hold null. The hash is the error's
 * hash, or 0 for null. toString labels it Empty.
 */
package app.home.widgets;

import app.player.compose.ComponentsKt;
import errors.ErrorType;

public final class ErrorState extends ComponentsKt {
    public final ErrorType error;

    public ErrorState(final ErrorType error) {
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        final ErrorState errorState = (ErrorState)o;
        return this.error == errorState.error;
    }

    @Override
    public final int hashCode() {
        final ErrorType error = this.error;
        int hashCode;
        if (error == null) {
            hashCode = 0;
        }
        else {
            hashCode = error.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "Empty(error=" + this.error + ")";
    }
}
