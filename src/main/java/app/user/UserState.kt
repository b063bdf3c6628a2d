package app.user

import com.google.gson.Gson
import prefs.SDKPreferencesManager

/**
 * The stories SDK's user, as its events report it: [userId] is the SDK's generated user id (the user-management
 * response's id that AuthSessionManager stores under "shared_preferences_blaze_user_id", JSON-encoded), read from the
 * SDK's settings when this object is first used; null when none is stored (or the SDK has no application yet).
 */
object UserState {
    @JvmField
    var userId: String? = runCatching {
        Gson().fromJson(SDKPreferencesManager.preferences?.getString(SDKPreferencesManager.USER_ID_KEY, ""), String::class.java)
    }.getOrNull()
}
