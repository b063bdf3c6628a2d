/*
 * Stand-in for the sign-in client library: a request to the token endpoint (authorization code
 * exchange or refresh); built by TokenRequest.Builder.
 */
package oauth;

import android.net.Uri;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRequest {
    /** Parameters the request sets itself, which additional parameters may not repeat. */
    public static final Set<String> BUILT_IN_PARAMS = new HashSet<>(Arrays.asList("client_id", "code", "code_verifier",
            "grant_type", "redirect_uri", "refresh_token", "scope"));

    public final ServiceConfiguration configuration;
    public final String clientId;
    public final String nonce;
    public final String grantType;
    public final Uri redirectUri;
    public final String scope;
    public final String authorizationCode;
    public final String refreshToken;
    public final String codeVerifier;
    public final Map<String, String> additionalParameters;

    TokenRequest(Builder b) {
        configuration = b.configuration;
        clientId = b.clientId;
        nonce = b.nonce;
        grantType = b.grantType;
        redirectUri = b.redirectUri;
        scope = b.scope;
        authorizationCode = b.authorizationCode;
        refreshToken = b.refreshToken;
        codeVerifier = b.codeVerifier;
        additionalParameters = b.additionalParameters;
    }

    /** The form the token endpoint is posted. */
    public Map<String, String> form() {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("grant_type", grantType);
        form.put("client_id", clientId);
        if (redirectUri != null) form.put("redirect_uri", redirectUri.toString());
        if (authorizationCode != null) form.put("code", authorizationCode);
        if (refreshToken != null) form.put("refresh_token", refreshToken);
        if (codeVerifier != null) form.put("code_verifier", codeVerifier);
        if (scope != null) form.put("scope", scope);
        form.putAll(additionalParameters);
        return form;
    }

    public static TokenRequest fromJson(JSONObject json) throws JSONException {
        Builder b = new Builder(ServiceConfiguration.fromJson(json.getJSONObject("configuration")), json.getString("clientId"));
        b.nonce = Json.string(json, "nonce");
        b.grantType = Json.string(json, "grantType");
        b.redirectUri = Json.uri(json, "redirectUri");
        b.scope = Json.string(json, "scope");
        b.authorizationCode = Json.string(json, "authorizationCode");
        b.refreshToken = Json.string(json, "refreshToken");
        b.codeVerifier = Json.string(json, "codeVerifier");
        b.additionalParameters = Json.map(json, "additionalParameters");
        return b.build();
    }

    public static final class Builder {
        public final ServiceConfiguration configuration;
        public final String clientId;
        public String nonce;
        public String grantType;
        public Uri redirectUri;
        public String scope;
        public String authorizationCode;
        public String refreshToken;
        public String codeVerifier;
        public Map<String, String> additionalParameters = Collections.emptyMap();

        public Builder(ServiceConfiguration configuration, String clientId) {
            this.configuration = configuration;
            this.clientId = clientId;
        }

        public TokenRequest build() {
            return new TokenRequest(this);
        }
    }

    /** Keeps the additional parameters, refusing any that the request sets itself. */
    public static Map<String, String> checkAdditionalParams(Map<String, String> params, Set<String> builtIn) {
        for (String key : params.keySet()) {
            if (builtIn.contains(key)) throw new IllegalArgumentException("Parameter " + key + " is directly supported via the authorization request builder, use the builder method instead");
        }
        return Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }
}
