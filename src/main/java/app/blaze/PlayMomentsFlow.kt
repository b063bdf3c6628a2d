/*
 * Checks that a data source type is valid and then opens the moments player for it. If moments are
 * already stored under the type's prepare key, it sorts them and plays them at once. Otherwise it
 * fetches placeholder content under a second key and plays that. Every failing branch reports a
 * BlazeResult.Error to the caller's callback instead of opening the player.
 */
package app.blaze

import android.util.Log
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.validate
import app.blaze.di.SdkSingletons
import moments.MomentFirstField
import moments.MomentSecondField
import moments.MomentsRepository
import moments.fetchMoments
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.Failure
import api.result.RemoteSuccess

/**
 * Validates the data source, then plays the moments already prepared for it
 * or fetches them first and plays the result.
 */
class PlayMomentsFlow(
    private val dataSourceType: BlazeDataSourceType,
    private val callback: (BlazeResult<*>) -> Unit,
    private val theme: MomentPlayerTheme
) {
    suspend operator fun invoke() {
        try {
            // Any exception from validation stops the flow here, so no repository lookup or fetch
            // is made for an invalid type.
            dataSourceType.validate()
        } catch (e: Exception) {
            Log.e(
                "BlazeSDK" + "TAG",
                "Domain: ${ErrorCategory.ENTRY_POINT}, Reason: ${ErrorCode.INVALID_DATA_SOURCE_TYPE_PROVIDED}"
            )
            // The exception's own message is passed on when it has one; the fixed text is used
            // only when it is null.
            callback(BlazeResult.Error(message = e.message ?: "data source is invalid"))
            return
        }

        // Both keys are the type's string form plus a suffix; for a string form of "X", this key
        // is "Xprepare".
        val dataSourceKeyPlaceholder = dataSourceType.stringRepresentation + "prepare"
        val dataSourceKey = dataSourceType.stringRepresentation + "single_use_content_suffix"

        val blazeRepository = SdkSingletons.momentsRepository
        val moments = blazeRepository.getMoments(dataSourceKeyPlaceholder)

        // An empty result for the prepare key sends the flow to the fetch branch below.
        if (moments.isNotEmpty()) {
            val rawList = MomentsRepository.entryIdToMomentsList[dataSourceKeyPlaceholder]
            // The stored list is sorted in place by the first field, with the second field
            // breaking ties, so the player reads it in that order; nothing is sorted when no list
            // is stored under the key.
            rawList?.sortWith(compareBy({ MomentFirstField(it) as Comparable<*>? }, { MomentSecondField(it) as Comparable<*>? }))
            BlazeSDK.startMomentsActivity(
                dataSourceKeyPlaceholder,
                theme,
                playMomentsCallback = FetchContentResultHandler(callback)
            )
        } else {
            // The fetch stores its content under dataSourceKey, which is the key the player is
            // then started with.
            when (val result = SdkSingletons.momentsRepository.fetchMoments(
                dataSourceType,
                null,
                null,
                dataSourceKey,
                useOnlyPlaceHolderContent = true
            )) {
                is RemoteSuccess -> {
                    // A successful fetch that returns no moments is still reported as an error,
                    // and the player is not opened.
                    if ((result.value as List<*>).isEmpty()) {
                        callback(
                            BlazeResult.Error(
                                domain = ErrorCategory.ENTRY_POINT,
                                reason = ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                                message = "There are no results found for the provided dataSourceType"
                            )
                        )
                    } else {
                        BlazeSDK.startMomentsActivity(
                            dataSourceKey,
                            theme,
                            playMomentsCallback = PlayMomentsResultHandler(callback)
                        )
                    }
                }
                is Failure -> {
                    // The failure's details are not passed on; the caller gets only this generic
                    // message.
                    callback(BlazeResult.Error(message = "playMoments failed"))
                }
            }
        }
    }
}
