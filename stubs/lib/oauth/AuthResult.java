/*
 * Stand-in for the sign-in client library: the token endpoint's answer to a TokenRequest.
 */
package oauth;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthResult {
    public final TokenRequest request;
    public final String tokenType;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String idToken;
    public final String refreshToken;
    public final String scope;
    public final Map<String, String> additionalParameters;

    public AuthResult(TokenRequest request, String tokenType, String accessToken, Long accessTokenExpirationTime, String idToken,
            String refreshToken, String scope, Map<String, String> additionalParameters) {
        this.request = request;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    /** Reads the form AuthStateManager stores ("mLastTokenResponse"). */
    public static AuthResult fromJson(JSONObject json) throws JSONException {
        return new AuthResult(TokenRequest.fromJson(json.getJSONObject("request")), Json.string(json, "token_type"),
                Json.string(json, "access_token"), Json.longValue(json, "expires_at"), Json.string(json, "id_token"),
                Json.string(json, "refresh_token"), Json.string(json, "scope"), Json.map(json, "additionalParameters"));
    }
}
