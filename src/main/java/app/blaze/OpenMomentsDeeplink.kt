/*
 * Opens the moments player for one data source id reached through a deeplink, and reports the
 * outcome through onResult. The moments for that id are fetched first. An empty list or a failed
 * fetch becomes an ENTRY_POINT error. Otherwise the first moment may be validated, any open player
 * is dismissed, and MomentsActivity is started with a MomentsAdsWidgetConfig built from the
 * arguments.
 */
package app.blaze

import android.content.Intent
import app.navigation.args.MomentsAdsWidgetConfig
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import app.blaze.di.SdkSingletons
import moments.MomentsSource
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.Failure
import api.result.BlazeError
import api.result.InternalSuccess
import api.result.RemoteSuccess
import validation.validate

suspend fun OpenMomentsDeeplink(
    dataSourceTypeId: String,
    onResult: (BlazeError) -> Unit,
    navigationArg: Boolean,
    theme: MomentPlayerTheme?,
    tag: String?,
    notFoundMessage: String,
) {
    // The data source is an Ids list holding only dataSourceTypeId, and the same id is passed
    // again as a later argument.
    val result = MomentsSource.fetch(SdkSingletons.momentsRepository, BlazeDataSourceType.Ids(listOf(dataSourceTypeId)), null, null, dataSourceTypeId, true, true)
    // Only RemoteSuccess and Failure are matched; a result of any other type leaves onResult
    // uncalled.
    when (result) {
        is RemoteSuccess<List<MomentsModel>> -> {
            when {
                // An empty list gets a fixed message, while notFoundMessage is used for fetch and
                // launch failures.
                result.value.isEmpty() -> onResult.invoke(
                    BlazeInternalError(
                        ErrorCategory.ENTRY_POINT,
                        ErrorCode.NO_AVAILABLE_CONTENT_FOR_DATA_SOURCE,
                        "There are no results found for the provided dataSourceType",
                        null
                    )
                )

                else -> {
                    // When requested, the first moment has to pass validation before the player opens
                    if (navigationArg) {
                        // The list is non-empty here, so firstOrNull yields the first moment; only
                        // its validationData can be null. Any result other than BlazeInternalError
                        // lets the launch go ahead.
                        val validationResult = validate(result.value.firstOrNull()?.validationData)
                        if (validationResult is BlazeInternalError) {
                            onResult.invoke(validationResult)
                            return
                        }
                    }

                    BlazeSDK.dismissPlayer()
                    // dataSourceTypeId fills two slots, and ads use FIRST_AVAILABLE_ADS_CONFIG
                    // with the DEEPLINK trigger.
                    val argsParcelable = MomentsAdsWidgetConfig(
                        theme,
                        dataSourceTypeId,
                        null,
                        EventStartTrigger.DEEPLINK,
                        BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
                        dataSourceTypeId,
                        true,
                    )
                    val successResult = InternalSuccess(tag)

                    // Only an exception from starting the activity is reported as a failure
                    val startError = try {
                        // The inner catch turns an Exception from building or starting the intent
                        // into an error value. The outer catch sees only Throwables that are not
                        // Exceptions: it reports the same error and then rethrows.
                        try {
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from
                            // the application context, not from an Activity.
                            val activityIntent = Intent(BlazeSDK.application, MomentsActivity::class.java)
                                .putExtra("momentsActivityArgs", argsParcelable)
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
                    // A null startError means the launch went through, so the success carrying tag
                    // is sent.
                    onResult.invoke(startError ?: successResult)
                }
            }
        }

        is Failure<*> -> {
            // Every fetch failure gets the caller's notFoundMessage, whatever its cause.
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
