/*
 * Stand-in for the sign-in client library: an authorization or token error. type 1 is an
 * authorization error, 2 a token error (such as a rejected refresh token).
 */
package oauth;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthException extends Exception {
    public static final int TYPE_GENERAL_ERROR = 0;
    public static final int TYPE_OAUTH_AUTHORIZATION_ERROR = 1;
    public static final int TYPE_OAUTH_TOKEN_ERROR = 2;

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthException(int type, int code, String error, String errorDescription, Throwable cause) {
        super(error, cause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        Json.put(json, "type", type);
        Json.put(json, "code", code);
        Json.put(json, "error", error);
        Json.put(json, "errorDescription", errorDescription);
        return json;
    }

    public static AuthException fromJson(JSONObject json) throws JSONException {
        return new AuthException(json.getInt("type"), json.getInt("code"), Json.string(json, "error"),
                Json.string(json, "errorDescription"), null);
    }
}
