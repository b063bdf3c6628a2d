/*
 * Invocable result carrying an optional error message and the ApiRequest that failed; only the
 * request is required, and equality, hashing and text output cover both.
 */
package braze.app;

import app.checks.ObjectHelpers;

public final class BasicResponseError implements Invocable {

    private final String errorMessage;
    private final ApiRequest originalRequest;

    public BasicResponseError(String errorMessage, ApiRequest originalRequest) {
        ObjectHelpers.checkParameterNotNull("originalRequest", originalRequest);
        // errorMessage is stored without a null check, so null is a valid message and the members
        // below must cope with it.
        this.errorMessage = errorMessage;
        this.originalRequest = originalRequest;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public ApiRequest getOriginalRequest() {
        return originalRequest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BasicResponseError)) {
            return false;
        }

        BasicResponseError component = (BasicResponseError) other;

        if (!(ObjectHelpers.equalsNullable(getErrorMessage(), component.getErrorMessage()))) {
            return false;
        }
        if (!(ObjectHelpers.equalsNullable(getOriginalRequest(), component.getOriginalRequest()))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null message contributes 0, so the hash is then just the request's hash; message "a"
        // (97) adds 97*31 = 3007 before the request hash is added.
        int result = (getErrorMessage() == null ? 0 : getErrorMessage().hashCode()) * 31;
        result += getOriginalRequest().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BasicResponseError(errorMessage=" + getErrorMessage() + ", originalRequest=" + getOriginalRequest() + ")";
    }

}
