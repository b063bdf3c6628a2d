/*
 * Stand-in for the sign-in client library: what the sign-in page's redirect brings back, the
 * request and its authorization code.
 */
package oauth;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationResponse {
    public final AuthorizationRequest request;
    public final String state;
    public final String authorizationCode;
    public final String accessToken;
    public final Long accessTokenExpirationTime;
    public final String idToken;
    public final String scope;

    public AuthorizationResponse(AuthorizationRequest request, String state, String authorizationCode, String accessToken,
            Long accessTokenExpirationTime, String idToken, String scope) {
        this.request = request;
        this.state = state;
        this.authorizationCode = authorizationCode;
        this.accessToken = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.scope = scope;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        Json.put(json, "request", request.toJson());
        Json.put(json, "state", state);
        Json.put(json, "code", authorizationCode);
        Json.put(json, "access_token", accessToken);
        Json.put(json, "expires_at", accessTokenExpirationTime);
        Json.put(json, "id_token", idToken);
        Json.put(json, "scope", scope);
        return json;
    }

    public static AuthorizationResponse fromJson(JSONObject json) throws JSONException {
        return new AuthorizationResponse(AuthorizationRequest.fromJson(json.getJSONObject("request")), Json.string(json, "state"),
                Json.string(json, "code"), Json.string(json, "access_token"), Json.longValue(json, "expires_at"),
                Json.string(json, "id_token"), Json.string(json, "scope"));
    }
}
