package app.blaze

import android.app.Application
import android.content.Context
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the stories and moments SDK when the main screen opens (MainActivity.onCreate): with the SDK
 * key of the app's settings ("BLAZE_API_KEY" in the default settings; without one the SDK stays
 * off), it gives the SDK its application and key, creates its API service (NetworkProvider, whose
 * base URLs the "BLAZE" setting may point elsewhere) and runs the SDK's init (initSdk) in the
 * background: the key check and the app configuration load (SdkInitializer.validate, loadConfig),
 * the background sync, the configuration check, the user's activity; once it has passed,
 * SdkInitializer.initTask completes, which the SDK's jobs wait for (awaitSdkInit), and [result]
 * holds the outcome (a failure also goes to the SDK's global catcher).
 */
object SdkStart {
    const val API_KEY_SETTING = "BLAZE_API_KEY"

    private var startedFor: Application? = null
    private var load: Job? = null

    /** The SDK init's outcome once it has run (BlazeResult.Success or the Error it reported); null before. */
    @Volatile
    @JvmStatic
    var result: BlazeResult<Unit>? = null
        private set

    /**
     * The background load, or null when the settings hold no SDK key; a second call for the same
     * application gives the first call's load.
     */
    @JvmStatic
    @Synchronized
    fun start(application: Application): Job? {
        if (startedFor === application) return load
        val settings = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)
        val apiKey = settings.getString(API_KEY_SETTING, null)?.takeIf { it.isNotBlank() } ?: return null
        BlazeSDK.application = application
        BlazeSDK.apiKey = apiKey
        // The app's ad service, which fills the players' ad slots, is the stand-in (stubs/lib/adservice/StandInAdsHandler).
        BlazeSDK.adsHandler = adservice.StandInAdsHandler
        NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
        NetworkProvider.analyticsApi = NetworkProvider.createAnalyticsApi() as AnalyticsApi?
        startedFor = application
        result = null
        load = CoroutineScope(Dispatchers.IO + CoroutineName("SdkStart")).launch {
            initSdk(
                activeAppId = application.packageName,
                activeApiKey = apiKey,
                onSuccess = { result = BlazeResult.Success(Unit) },
                onFailure = { error ->
                    result = error
                    BlazeSDK.globalThrowableCatcher(
                        error.cause ?: IllegalStateException(error.message), "SDK init failed: ${error.domain} ${error.reason}"
                    )
                }
            )
        }
        return load
    }
}
