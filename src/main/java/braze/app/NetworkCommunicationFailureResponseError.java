/*
 * Invocable result for a network failure, carrying an optional message and the ApiRequest that was
 * being sent; only the request is required. Equality, hashing and toString cover both fields, with
 * the message compared null-tolerantly.
 */
package braze.app;

import app.checks.ObjectHelpers;

public final class NetworkCommunicationFailureResponseError implements Invocable {

    private final String errorMessage;
    private final ApiRequest originalRequest;

    public NetworkCommunicationFailureResponseError(String errorMessage, ApiRequest originalRequest) {
        ObjectHelpers.checkParameterNotNull("originalRequest", originalRequest);
        // No check on errorMessage, so it may be null; toString then prints "null" for it.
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

        if (!(other instanceof NetworkCommunicationFailureResponseError)) {
            return false;
        }

        NetworkCommunicationFailureResponseError component = (NetworkCommunicationFailureResponseError) other;

        if (!(ObjectHelpers.equalsNullable(getErrorMessage(), component.getErrorMessage()))) {
            return false;
        }
        // The request is compared with equalsNullable too, though the constructor has already
        // checked it.
        if (!(ObjectHelpers.equalsNullable(getOriginalRequest(), component.getOriginalRequest()))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null message counts as 0, leaving only the request's hash; message "ab" (hash 3105)
        // would add 3105*31 = 96255 first.
        int result = (getErrorMessage() == null ? 0 : getErrorMessage().hashCode()) * 31;
        result += getOriginalRequest().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NetworkCommunicationFailureResponseError(errorMessage=" + getErrorMessage() + ", originalRequest=" + getOriginalRequest() + ")";
    }

}
