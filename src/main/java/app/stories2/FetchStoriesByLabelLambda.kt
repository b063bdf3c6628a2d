/*
 * Builds a label-based stories request that also sends a geolocation string read from shared
 * preferences.
 */
package app.stories2

import app.blaze.di.NetworkProvider
import app.decoder.AbstractValueDecoder
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.google.gson.Gson
import retrofit2.Response

// Requests stories by label; returns null when no API service is available.
class FetchStoriesByLabelLambda(
    private val labelId: Int?,
    private val dataSourceType: BlazeDataSourceType,
    private val orderType: OrderType?
) {
    suspend operator fun invoke(): Response<*>? {
        // A missing service yields null instead of a failed call.
        val service = NetworkProvider.apiService ?: return null
        return service.getStoriesByLabel(
                apiKey = BlazeSDK.apiKey,
                labelId = labelId?.toString(),
                dataSourceType = dataSourceType.stringRepresentation,
                orderType = orderType?.value,
                geoLocation =
                        run {
                            // The geolocation lookup has its own catch, so a bad stored value only
                            // drops that field and the request still goes out.
                            try {
                                // If preferences are null, geoJson is null and Gson returns null
                                // for it.
                                val geoJson = AbstractValueDecoder.preferences
                                        ?.getString("shared_preferences_geo_location", "")
                                // The stored text is JSON-decoded as a string, so it must be a
                                // quoted JSON string; malformed text throws into the catch.
                                Gson().fromJson(geoJson, String::class.java)
                            } catch (t: Throwable) {
                                // The error is reported and geolocation falls back to null.
                                BlazeSDK.globalThrowableCatcher.invoke(t, null)
                                null
                            }
                        }
        )
    }
}
