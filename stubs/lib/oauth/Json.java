/*
 * Stand-in for the sign-in client library: JSON helpers of its serialized forms (a null value
 * is left out).
 */
package oauth;

import android.net.Uri;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Json {
    private Json() {
    }

    public static void put(JSONObject json, String key, Object value) {
        if (value == null) return;
        try {
            if (value instanceof Uri) {
                json.put(key, value.toString());
            } else if (value instanceof Map) {
                json.put(key, new JSONObject((Map<?, ?>) value));
            } else if (value instanceof Collection) {
                json.put(key, new JSONArray((Collection<?>) value));
            } else {
                json.put(key, value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    public static String string(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public static Long longValue(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optLong(key) : null;
    }

    public static Uri uri(JSONObject json, String key) {
        String value = string(json, key);
        return value == null ? null : Uri.parse(value);
    }

    public static JSONObject object(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optJSONObject(key) : null;
    }

    public static Map<String, String> map(JSONObject json, String key) {
        JSONObject object = object(json, key);
        if (object == null) return Collections.emptyMap();
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, object.optString(k));
        }
        return map;
    }
}
