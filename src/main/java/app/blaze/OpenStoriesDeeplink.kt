/*
 * Opens the stories player for one data source id reached through a deeplink, and reports the
 * outcome through onResult. StoriesRepository.fetch loads the stories for that id. An empty list
 * or a failure becomes an ENTRY_POINT error. Otherwise the first story may be validated, any open
 * player is dismissed, and StoriesActivity is started with StoriesActivityArgs that also carry the
 * optional story.
 */
package app.blaze

import android.content.Intent
import app.navigation.args.StoriesActivityArgs
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import app.blaze.di.SdkSingletons
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.Failure
import api.result.BlazeError
import api.result.InternalSuccess
import api.result.RemoteSuccess
import stories.StoriesRepository
import validation.validate

suspend fun OpenStoriesDeeplink(
    dataSourceTypeId: String,
    onResult: (BlazeError) -> Unit,
    navigationArg: Boolean,
    theme: StoryPlayerTheme?,
    story: String?,
    tag: String?,
    notFoundMessage: String,
) {
    // The only requested id is dataSourceTypeId, wrapped in a one-element Ids list and repeated as
    // a later argument.
    val asd = StoriesRepository.fetch(SdkSingletons.storiesRepository, BlazeDataSourceType.Ids(listOf(dataSourceTypeId)), null, null, dataSourceTypeId, true)
    // Results that are neither RemoteSuccess nor Failure match no branch, and nothing is reported
    // for them.
    when (asd) {
        is RemoteSuccess<List<StoryModel>> -> {
            when {
                // This empty case uses its own fixed message instead of notFoundMessage.
                asd.value.isEmpty() -> onResult.invoke(
                    BlazeInternalError(
                        ErrorCategory.ENTRY_POINT,
                        ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                        "There are no results found for the provided dataSourceType",
                        null
                    )
                )

                else -> {
                    // When requested, the first story has to pass validation before the player opens
                    if (navigationArg) {
                        // Because the list is non-empty, firstOrNull returns its first story,
                        // though that story's validationData may be null. Only a
                        // BlazeInternalError stops the launch and is passed on unchanged.
                        val validationResult = validate(asd.value.firstOrNull()?.validationData)
                        if (validationResult is BlazeInternalError) {
                            onResult.invoke(validationResult)
                            return
                        }
                    }

                    BlazeSDK.dismissPlayer()
                    // The story argument is forwarded as given, null included, next to the
                    // repeated dataSourceTypeId and the FIRST_AVAILABLE_ADS_CONFIG ads choice.
                    val argsParcelable = StoriesActivityArgs(
                        theme,
                        dataSourceTypeId,
                        null,
                        EventStartTrigger.DEEPLINK,
                        BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
                        dataSourceTypeId,
                        story,
                        true,
                    )
                    val successResult = InternalSuccess(tag)

                    // Only an exception from starting the activity is reported as a failure
                    val startError = try {
                        // An Exception from the intent or startActivity becomes an error value
                        // here. The outer catch handles only Throwables that are not Exceptions:
                        // it reports the error, then rethrows.
                        try {
                            // Starting from the application context rather than an Activity
                            // requires FLAG_ACTIVITY_NEW_TASK.
                            val activityIntent = Intent(BlazeSDK.application, StoriesActivity::class.java)
                                .putExtra("StoriesActivityArgs", argsParcelable)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            BlazeSDK.application.startActivity(activityIntent)
                            null
                        } catch (e: Exception) {
                            BlazeInternalError(
                                ErrorCategory.ENTRY_POINT,
                                ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                                notFoundMessage,
                                null
                            )
                        }
                    } catch (t: Throwable) {
                        onResult.invoke(
                            BlazeInternalError(
                                ErrorCategory.ENTRY_POINT,
                                ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                                notFoundMessage,
                                null
                            )
                        )
                        throw t
                    }
                    // On this path exactly one of the launch error or the success carrying tag is
                    // delivered.
                    onResult.invoke(startError ?: successResult)
                }
            }
        }

        is Failure<*> -> {
            // Any failure, whatever its cause, is reported with notFoundMessage.
            onResult.invoke(
                BlazeInternalError(
                    ErrorCategory.ENTRY_POINT,
                    ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                    notFoundMessage,
                    null
                )
            )
        }
    }
}
