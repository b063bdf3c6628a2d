package com.ixsafen.blazesdk

import android.app.Application
import android.util.Log

/**
 * The stories and moments SDK's global state: its init sets the application and the API key, and
 * its features read them, and hand every throwable they catch to the global catcher.
 */
object BlazeSDK {
    /** The application the SDK was initialised with; null before init. */
    var application: Application? = null

    /** The app's key for the SDK's backend, given at init. */
    var apiKey: String = ""

    /** The SDK talks to its production backend unless the app asked for the test one. */
    var prod: Boolean = true

    /** When set, events are stored without the user's ids and sent to the do-not-track endpoint. */
    var doNotTrack: Boolean = false

    /** Receives each throwable the SDK catches, with a message where there is one. */
    @get:JvmName("getGlobalThrowableCatcher\$blazesdk_release")
    var globalThrowableCatcher: (Throwable, String?) -> Unit = { e, message -> Log.e("BlazeSDK", message ?: e.toString(), e) }

    @JvmName("isProd\$blazesdk_release")
    fun isProd(): Boolean = prod
}
