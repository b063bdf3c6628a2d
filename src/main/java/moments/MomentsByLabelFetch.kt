/*
 * Requests moments by label with an optional item limit, an order type and a geo location read
 * from stored preferences. It returns the raw response, or null when no API service exists.
 */
package moments

import app.decoder.AbstractValueDecoder
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.models.shared.OrderType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.google.gson.Gson
import retrofit2.Response

internal class MomentsByLabelFetch(
    private val limit: Int?,
    private val dataSourceType: BlazeDataSourceType,
    private val orderType: OrderType?,
) {
    suspend operator fun invoke(): Response<*>? {
        val service = MomentsRepository.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        // The limit is sent as text, so 20 becomes "20", and a null limit stays null.
        val limit = limit?.toString()
        val dataSource = dataSourceType.stringRepresentation
        val orderType = orderType?.value
        var geoLocation: String? = null
        try {
            val preferenceManager = AbstractValueDecoder.preferences
            // Any failure while reading or parsing the stored location is reported, and the
            // request still goes out with geoLocation left null.
            val geoData = preferenceManager?.getString("shared_preferences_geo_location", "")
            val gson = Gson()
            // The stored value is JSON text, and Gson parses it into a plain String.
            geoLocation = gson.fromJson(geoData, String::class.java)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        return service.getMomentsByLabel(
            apiKey = apiKey,
            limit = limit, dataSource = dataSource, orderType = orderType,
            geoLocation = geoLocation
        )
    }
}
