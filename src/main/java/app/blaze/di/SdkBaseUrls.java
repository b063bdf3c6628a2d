package app.blaze.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixsafen.blazesdk.BlazeSDK;

/**
 * The setting that points the SDK's backend elsewhere than its own hosts (a test server, the
 * stand-in): the app's default settings ("<package>_preferences", as prefs.SettingsStore wraps
 * them) hold under "BLAZE" the root URL that stands for the SDK's hosts, and NetworkProvider then
 * takes "<root>/api/sdk/" and "<root>/api/eventaudit/" as its base URLs. Without the setting (or
 * before the SDK has its application) the SDK's own hosts stay.
 */
public final class SdkBaseUrls {
    public static final String KEY = "BLAZE";

    private SdkBaseUrls() {
    }

    /** The root URL set under "BLAZE" without its trailing slashes, or null when none is set. */
    public static String root() {
        Application application = BlazeSDK.INSTANCE.getApplication();
        if (application == null) {
            return null;
        }
        SharedPreferences preferences = application.getSharedPreferences(
                application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String root = preferences.getString(KEY, null);
        if (root == null || root.trim().isEmpty()) {
            return null;
        }
        root = root.trim();
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return root;
    }

    public static String sdkBaseUrl(String root) {
        return root + "/api/sdk/";
    }

    public static String auditBaseUrl(String root) {
        return root + "/api/eventaudit/";
    }
}
