package com.ixsafen.blazesdk

import com.ixsafen.blazesdk.core.models.BlazeResult

import android.app.Application
import android.util.Log
import api.result.BlazeInternalError
import app.blaze.GlobalErrorHandler
import app.blaze.di.NetworkProvider
import app.coroutines.launchOnSdkScope
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.google.gson.Gson
import kotlinx.coroutines.Job
import prefs.SDKPreferencesManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The stories and moments SDK's global state: its init sets the application and the API key, and
 * its features read them, and hand every throwable they catch to the global catcher.
 */
object BlazeSDK {
    /** The application the SDK was initialised with; null before init. */
    var application: Application? = null
        set(value) {
            field = value
            // The SDK's events report the app's package and version (AnalyticsEventBuilder reads them there).
            if (value != null) app.theme.parcel.ArrayUtils.readAppInfo(value)
        }

    /** The app's key for the SDK's backend, given at init. */
    var apiKey: String = ""

    /** The SDK talks to its production backend unless the app asked for the test one. */
    var prod: Boolean = true

    /** When set, events are stored without the user's ids and sent to the do-not-track endpoint. */
    var doNotTrack: Boolean = false

    /** The stories players' theme for a widget whose theme has none: the SDK's default player theme. */
    var globalStoryAppearanceTheme: StoryPlayerTheme = StoryPlayerTheme()

    /** How much the players prepare ahead; each stories player reads it once when created. */
    var cachingLevel: CachingLevel = CachingLevel.DEFAULT

    /** The moments player's theme for a moments widget whose theme has none. */
    var globalMomentsAppearanceTheme: MomentPlayerTheme = MomentPlayerTheme()

    /** The host app's ad event listener; the SDK's Java code reads it through the getter name below. */
    @get:JvmName("getAdsHandler\$blazesdk_release")
    var adsHandler: BlazeAdsHandler? = null

    /**
     * Receives each throwable the SDK catches, with a message or the SDK's error (api.result.BlazeError)
     * where there is one; the host's error listener (GlobalDelegates.onErrorThrown) hears of the user management
     * failures and the errors of the domains that app.blaze.GlobalErrorHandler forwards.
     */
    @get:JvmName("getGlobalThrowableCatcher\$blazesdk_release")
    var globalThrowableCatcher: (Throwable, Any?) -> Unit = { e, message ->
        Log.e("BlazeSDK", message?.toString() ?: e.toString(), e)
        GlobalErrorHandler(e, message as? BlazeInternalError)
    }

    /** The host app's listener for the SDK's results (a player's error, as BlazeResult.Error); none by default. */
    var globalEventsListener: (BlazeResult<*>) -> Unit = {}

    /** Set by the SDK's init (app.blaze.initSdk) once every step and check has passed; cleared when one fails. */
    val sdkInitialized: AtomicBoolean = AtomicBoolean(false)

    /** Whether the SDK's API is set up for the app's key; the init clears it when a step fails. */
    var isApiConfigured: Boolean = false

    /**
     * Loads the user's activity (the pages and moments they viewed) from the SDK's backend in the
     * background: GET {version}/UserActivity for the SDK's stored user id (prefs.SDKPreferencesManager,
     * "shared_preferences_blaze_user_id"; empty when there is none). Null when there is no API service.
     */
    fun getUserActivity(): Job? {
        val api = NetworkProvider.apiService ?: return null
        return launchOnSdkScope {
            // The id is stored as JSON (a quoted string), as the SDK's session loader writes it.
            val json = SDKPreferencesManager.preferences?.getString(SDKPreferencesManager.USER_ID_KEY, "")
            val userId = runCatching { Gson().fromJson(json, String::class.java) }.getOrNull() ?: ""
            val response = api.getUserActivity(userId = userId)
            lastUserActivity = if (response.isSuccessful) response.body() else null
        }
    }

    /** The user's activity as getUserActivity last loaded it (the backend's JSON); null before. */
    @Volatile
    var lastUserActivity: Any? = null
        private set

    @JvmName("isProd\$blazesdk_release")
    fun isProd(): Boolean = prod
}
