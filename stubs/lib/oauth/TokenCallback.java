/*
 * Stand-in for the sign-in client library: receives a token request's result, a response or an
 * error.
 */
package oauth;

public interface TokenCallback {
    void onTokenResult(AuthResult response, AuthException exception);
}
