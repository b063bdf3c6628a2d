/*
 * Stand-in for the app's ad service (the ad server the app hands the stories and moments players' ad slots to,
 * BlazeSDK.adsHandler): provideAd asks the ad server set under the app's "ADS" setting (stubs/server/AdRoutes.kt)
 * for the slot's ad over HTTP and builds the player's BlazeAdModel from its answer (image or video, title, CTA,
 * tracking pixels, advertiser and campaign); no ad server set, an error status or an answer without an ad give
 * null (the slot is left out). onAdEvent only logs the ad event.
 */
package adservice

import android.content.Context
import android.util.Log
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.ads.BlazeAdsHandler
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import com.ixsafen.blazesdk.features.ads.models.BlazeTrackingPixel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object StandInAdsHandler : BlazeAdsHandler {
    /** The app's setting (default settings, "<package>_preferences") that holds the ad server's base URL. */
    const val SETTING = "ADS"

    private val client = OkHttpClient()

    override fun onAdEvent(eventType: BlazeAdsHandler.EventType, adModel: BlazeAdModel) {
        Log.i("StandInAds", "$eventType: ${adModel.title}")
    }

    override suspend fun provideAd(requestData: BlazeAdRequestData): BlazeAdModel? = withContext(Dispatchers.IO) {
        val app = BlazeSDK.application ?: return@withContext null
        val base = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(SETTING, null)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return@withContext null
        val info = requestData.adInfo
        val url = "$base/ads/slot".toHttpUrl().newBuilder().apply {
            info?.adUnitId?.let { addQueryParameter("adUnitId", it) }
            info?.formatId?.let { addQueryParameter("formatId", it) }
            info?.context?.forEach { (k, v) -> addQueryParameter(k, v) }
        }.build()
        val answer = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@withContext null
            JSONObject(response.body!!.string())
        }
        val content = answer.optJSONObject("content") ?: return@withContext null
        BlazeAdModel(
            content = when (content.getString("type")) {
                "video" -> BlazeAdModel.Content.Video(content.getString("url"), content.optString("loadingImageUrl").ifEmpty { null })
                else -> BlazeAdModel.Content.Image(content.getString("url"), content.getDouble("duration"))
            },
            title = answer.optString("title").ifEmpty { null },
            cta = answer.optJSONObject("cta")?.let {
                BlazeAdModel.CtaModel(
                    BlazeAdModel.CtaModel.CTAType.valueOf(it.getString("type")), it.getString("url"), it.getString("text"),
                    it.optString("backgroundColor").ifEmpty { null }, it.optString("textColor").ifEmpty { null },
                )
            },
            trackingPixelAdList = answer.optJSONArray("trackingPixels")?.let { pixels ->
                (0 until pixels.length()).map { pixels.getJSONObject(it) }.map {
                    BlazeTrackingPixel(BlazeTrackingPixel.PixelAdsEvents.valueOf(it.getString("event")), it.getString("url"))
                }.toSet()
            }.orEmpty(),
            analyticsData = BlazeAdModel.AnalyticsData(
                answer.optJSONObject("advertiser")?.optString("id"), answer.optJSONObject("advertiser")?.optString("name"),
                answer.optJSONObject("campaign")?.optString("id"), answer.optJSONObject("campaign")?.optString("name"),
                "stand-in",
            ),
        )
    }
}
