/*
 * Stand-in for the sign-in (OpenID Connect) client library: the provider's endpoints.
 */
package oauth;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceConfiguration {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri registrationEndpoint;
    public final Uri endSessionEndpoint;

    public ServiceConfiguration(Uri authorizationEndpoint, Uri tokenEndpoint, Uri registrationEndpoint, Uri endSessionEndpoint) {
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.registrationEndpoint = registrationEndpoint;
        this.endSessionEndpoint = endSessionEndpoint;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        Json.put(json, "authorizationEndpoint", authorizationEndpoint);
        Json.put(json, "tokenEndpoint", tokenEndpoint);
        Json.put(json, "registrationEndpoint", registrationEndpoint);
        Json.put(json, "endSessionEndpoint", endSessionEndpoint);
        return json;
    }

    public static ServiceConfiguration fromJson(JSONObject json) throws JSONException {
        return new ServiceConfiguration(Json.uri(json, "authorizationEndpoint"), Json.uri(json, "tokenEndpoint"),
                Json.uri(json, "registrationEndpoint"), Json.uri(json, "endSessionEndpoint"));
    }
}
