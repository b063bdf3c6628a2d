/*
 * Stand-in for the sign-in client library: a dynamic client registration and its request. The
 * app registers no client at run time, so none is ever made; AuthStateManager stores one if set.
 */
package oauth;

import android.net.Uri;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class RegistrationResponse {
    public RegistrationRequest request;
    public String clientId;
    public Long clientIdIssuedAt;
    public String clientSecret;
    public Long clientSecretExpiresAt;
    public String registrationAccessToken;
    public Uri registrationClientUri;
    public String tokenEndpointAuthMethod;
    public Map<String, String> additionalParameters;

    public static final class RegistrationRequest {
        public ServiceConfiguration configuration;
        public List<Uri> redirectUris;
        public List<String> responseTypes;
        public List<String> grantTypes;
        public String subjectType;
        public Uri jwksUri;
        public JSONObject jwks;
        public String tokenEndpointAuthMethod;
        public Map<String, String> additionalParameters;
    }
}
