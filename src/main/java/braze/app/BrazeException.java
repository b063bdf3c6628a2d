/*
 * Checked exception requiring a message, and in the two-argument form a cause too.
 */
package braze.app;

import app.checks.ObjectHelpers;

public final class BrazeException extends Exception {

    public BrazeException(String message, Throwable innerException) {
        super(message, innerException);
        // Checks follow super, which Java requires first, so they run after the base exception is
        // built.
        ObjectHelpers.checkParameterNotNull("message", message);
        ObjectHelpers.checkParameterNotNull("innerException", innerException);
    }

    public BrazeException(String message) {
        super(message);
        ObjectHelpers.checkParameterNotNull("message", message);
    }

}
