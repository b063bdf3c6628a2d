/*
 * Stand-in for the sign-in client library's service: the sign-in page intent, and token requests
 * posted to the provider's token endpoint (the stand-in server's SSO realm when the app's SSO
 * base-URL setting points there). Results reach the callback on a background thread.
 */
package oauth;

import android.content.Context;
import android.content.Intent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public final class AuthorizationService {
    public final Context context;
    public final AppAuthConfiguration configuration;

    public AuthorizationService(Context context, AppAuthConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /** Opens the provider's sign-in page for the request (carried along as "authRequest"). */
    public Intent getAuthorizationRequestIntent(AuthorizationRequest request) {
        return new Intent(Intent.ACTION_VIEW, request.toUri()).putExtra("authRequest", request.toJson().toString());
    }

    /**
     * What the sign-in page hands back to the app once the user has signed in: the result intent
     * with the authorization response for the code the provider issued.
     */
    public static Intent responseIntent(Intent requestIntent, String code) throws org.json.JSONException {
        AuthorizationRequest request = AuthorizationRequest.fromJson(new JSONObject(requestIntent.getStringExtra("authRequest")));
        AuthorizationResponse response = new AuthorizationResponse(request, null, code, null, null, null, null);
        return new Intent().putExtra("net.openid.appauth.AuthorizationResponse", response.toJson().toString());
    }

    public void performTokenRequest(TokenRequest request, TokenCallback callback) {
        new Thread(() -> {
            AuthResult response = null;
            AuthException error = null;
            try {
                response = post(request);
            } catch (AuthException e) {
                error = e;
            } catch (Exception e) {
                error = new AuthException(AuthException.TYPE_GENERAL_ERROR, 3, "network_error", e.getMessage(), e);
            }
            callback.onTokenResult(response, error);
        }, "token-request").start();
    }

    private static AuthResult post(TokenRequest request) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : request.form().entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.configuration.tokenEndpoint.toString()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(body);
            in.close();
        }
        JSONObject json = new JSONObject(body.size() == 0 ? "{}" : body.toString("UTF-8"));
        if (status >= 400) {
            throw new AuthException(AuthException.TYPE_OAUTH_TOKEN_ERROR, status, json.optString("message", "invalid_grant"), null, null);
        }
        Long expiresAt = json.has("expires_in") ? System.currentTimeMillis() + json.getLong("expires_in") * 1000L : null;
        return new AuthResult(request, Json.string(json, "token_type"), Json.string(json, "access_token"), expiresAt,
                Json.string(json, "id_token"), Json.string(json, "refresh_token"), Json.string(json, "scope"), Collections.emptyMap());
    }
}
