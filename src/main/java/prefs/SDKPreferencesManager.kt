package prefs

import android.content.Context
import android.content.SharedPreferences
import app.decoder.AbstractValueDecoder
import com.ixsafen.blazesdk.BlazeSDK

/**
 * The SDK's own settings (its user id, tokens and the like, kept apart from the app's): the
 * preferences the SDK's readers share (AbstractValueDecoder.preferences), opened from the SDK's
 * application on first use; null before the SDK has its application.
 */
object SDKPreferencesManager {
    const val USER_ID_KEY = "shared_preferences_blaze_user_id"

    val preferences: SharedPreferences?
        get() = AbstractValueDecoder.preferences
            ?: BlazeSDK.application?.getSharedPreferences("blaze_sdk_preferences", Context.MODE_PRIVATE)
                ?.also { AbstractValueDecoder.preferences = it }
}
