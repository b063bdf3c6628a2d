package app.analytics

import android.app.Application
import app.api.SdkApi
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.SdkRoutes
import stubs.server.StandInServer

/**
 * The SDK's retention job, which its background sync starts (RetentionConstants.retentionJob, delayed by the app
 * configuration's activityFetchTimeIntervalInSeconds): it returns at once, and after its delay SafeDelayedCall
 * has SdkSingletons' StoryCacheSync fetch the user's activity from the SDK stand-in (GET UserActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.analytics"])
class RetentionJobTest {
    @Test
    fun retentionJobFetchesTheUserActivityAfterItsDelay() {
        // The server is stopped in the finally block, so a failed assertion still frees its port.
        val server = StandInServer.start()
        try {
            BlazeSDK.application = RuntimeEnvironment.getApplication() as Application
            BlazeSDK.apiKey = SdkRoutes.API_KEY
            NetworkProvider.apiRetrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/api/sdk/")
                .addConverterFactory(GsonConverterFactory.create()).build()
            NetworkProvider.apiService = NetworkProvider.createSdkApi() as SdkApi?
            fun fetches() = server.requests.count { it.contains("/UserActivity") }
            // A raw continuation lets the job return its value directly, so runBlocking ends as
            // soon as the job returns rather than after its delayed work.
            runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { c -> RetentionConstants.retentionJob.invoke(700L, c) } }
            // Checked right after the job returns: a request here would mean the fetch did not
            // wait for its delay.
            assertEquals("fetched before the delay", 0, fetches())
            val until = System.currentTimeMillis() + 5_000
            // Polls every 20 ms for up to 5 seconds and leaves as soon as the first UserActivity
            // request lands.
            while (fetches() == 0 && System.currentTimeMillis() < until) Thread.sleep(20)
            // The recorded requests are the failure message, so a miss shows what did arrive.
            assertTrue(server.requests.toString(), fetches() == 1)
        } finally {
            server.stop()
        }
    }
}
