package app.blaze

import android.app.Application
import android.content.Context
import api.result.BlazeInternalError
import api.result.InternalSuccess
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import app.warmup.SdkInitializer
import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the stories and moments SDK when the main screen opens (MainActivity.onCreate): with the SDK
 * key of the app's settings ("BLAZE_API_KEY" in the default settings; without one the SDK stays
 * off), it gives the SDK its application and key, creates its API service (NetworkProvider, whose
 * base URLs the "BLAZE" setting may point elsewhere) and loads its app configuration in the
 * background (SdkInitializer.loadConfig); once that has loaded, SdkInitializer.initTask completes,
 * which the SDK's jobs wait for (awaitSdkInit).
 */
object SdkStart {
    const val API_KEY_SETTING = "BLAZE_API_KEY"

    private var startedFor: Application? = null
    private var load: Job? = null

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
        NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
        startedFor = application
        load = CoroutineScope(Dispatchers.IO + CoroutineName("SdkStart")).launch {
            when (val result = SdkInitializer.loadConfig()) {
                is InternalSuccess -> SdkInitializer.initTask.complete(Unit)
                is BlazeInternalError -> BlazeSDK.globalThrowableCatcher(
                    result.cause ?: IllegalStateException(result.message), "SDK app configuration not loaded: ${result.reason}"
                )
            }
        }
        return load
    }
}
