/*
 * A ConnectException that keeps an optional cause in its own field and returns it from getCause,
 * so handlers catching ConnectException still catch it.
 */
package app.net.errors;

import app.checks.ObjectHelpers;

import java.net.ConnectException;

public final class ConnectFailureException extends ConnectException {
    public final Throwable cause;

    public ConnectFailureException(String message, Throwable cause) {
        super(message);
        ObjectHelpers.checkParameterNotNull("message", message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
