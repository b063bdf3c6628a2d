/*
 * Stand-in for the sign-in client library: the sign-in state (tokens, last responses, error)
 * that AuthStateManager keeps, stores as JSON and reads back with jsonDeserialize.
 */
package oauth;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthSession {
    public String refreshToken;
    public String scope;
    public ServiceConfiguration configuration;
    public AuthorizationResponse lastAuthorizationResponse;
    public AuthResult lastTokenResponse;
    public RegistrationResponse lastRegistrationResponse;
    public AuthException authorizationException;

    /** The access token of the last token response, else of the last authorization response. */
    public String getAccessToken() {
        if (authorizationException != null) return null;
        if (lastTokenResponse != null && lastTokenResponse.accessToken != null) return lastTokenResponse.accessToken;
        return lastAuthorizationResponse != null ? lastAuthorizationResponse.accessToken : null;
    }

    public String getIdToken() {
        if (authorizationException != null) return null;
        if (lastTokenResponse != null && lastTokenResponse.idToken != null) return lastTokenResponse.idToken;
        return lastAuthorizationResponse != null ? lastAuthorizationResponse.idToken : null;
    }

    /** A refresh-token grant for the client that signed in. */
    public TokenRequest createTokenRefreshRequest() {
        if (refreshToken == null) throw new IllegalStateException("No refresh token available for refresh request");
        ServiceConfiguration config = lastTokenResponse != null ? lastTokenResponse.request.configuration : configuration;
        String clientId = lastTokenResponse != null ? lastTokenResponse.request.clientId
                : lastAuthorizationResponse != null ? lastAuthorizationResponse.request.clientId : AuthRequestBuilder.CLIENT_ID;
        TokenRequest.Builder builder = new TokenRequest.Builder(config, clientId);
        builder.grantType = "refresh_token";
        builder.scope = scope;
        builder.refreshToken = refreshToken;
        return builder.build();
    }

    /** Reads the JSON that AuthStateManager.persistAuthState writes. */
    public static AuthSession jsonDeserialize(String jsonStr) throws JSONException {
        JSONObject json = new JSONObject(jsonStr);
        AuthSession state = new AuthSession();
        state.refreshToken = Json.string(json, "refreshToken");
        state.scope = Json.string(json, "scope");
        JSONObject config = Json.object(json, "config");
        if (config != null) state.configuration = ServiceConfiguration.fromJson(config);
        JSONObject error = Json.object(json, "mAuthorizationException");
        if (error != null) state.authorizationException = AuthException.fromJson(error);
        JSONObject authResponse = Json.object(json, "lastAuthorizationResponse");
        if (authResponse != null) state.lastAuthorizationResponse = AuthorizationResponse.fromJson(authResponse);
        JSONObject tokenResponse = Json.object(json, "mLastTokenResponse");
        if (tokenResponse != null) state.lastTokenResponse = AuthResult.fromJson(tokenResponse);
        return state;
    }
}
