/*
 * Stand-in for the sign-in client library: an authorization (sign-in page) request; built by
 * AuthRequestBuilder.
 */
package oauth;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationRequest {
    public final ServiceConfiguration configuration;
    public final String clientId;
    public final Uri redirectUri;
    public final String scope;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final String codeChallengeMethod;
    public final String responseMode;

    public AuthorizationRequest(ServiceConfiguration configuration, String clientId, Uri redirectUri, String scope, String nonce,
            String codeVerifier, String codeChallenge, String codeChallengeMethod, String responseMode) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
        this.responseMode = responseMode;
    }

    /** The sign-in page's address with the request's parameters. */
    public Uri toUri() {
        Uri.Builder uri = configuration.authorizationEndpoint.buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", redirectUri.toString());
        if (scope != null) uri.appendQueryParameter("scope", scope);
        if (codeChallenge != null) {
            uri.appendQueryParameter("code_challenge", codeChallenge).appendQueryParameter("code_challenge_method", codeChallengeMethod);
        }
        return uri.build();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        Json.put(json, "configuration", configuration.toJson());
        Json.put(json, "clientId", clientId);
        Json.put(json, "redirectUri", redirectUri);
        Json.put(json, "scope", scope);
        Json.put(json, "nonce", nonce);
        Json.put(json, "codeVerifier", codeVerifier);
        Json.put(json, "codeChallenge", codeChallenge);
        Json.put(json, "codeChallengeMethod", codeChallengeMethod);
        Json.put(json, "responseMode", responseMode);
        return json;
    }

    public static AuthorizationRequest fromJson(JSONObject json) throws JSONException {
        return new AuthorizationRequest(ServiceConfiguration.fromJson(json.getJSONObject("configuration")), Json.string(json, "clientId"),
                Json.uri(json, "redirectUri"), Json.string(json, "scope"), Json.string(json, "nonce"), Json.string(json, "codeVerifier"),
                Json.string(json, "codeChallenge"), Json.string(json, "codeChallengeMethod"), Json.string(json, "responseMode"));
    }
}
