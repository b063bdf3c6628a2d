package app.blaze

import android.content.Intent
import app.navigation.args.MomentsAdsWidgetConfig
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme

/** The moment player's activity (declared in the manifest), named so this entry doesn't need the player's classes. */
private const val MOMENTS_ACTIVITY = "com.ixsafen.blazesdk.features.moments.ui.MomentsActivity"

/**
 * Opens the moment player (MomentsActivity) on the moments stored under [entryId] (PlayMomentsFlow stores them there
 * first), from the SDK's application context (so with FLAG_ACTIVITY_NEW_TASK), started by the SDK's entry point.
 * [playMomentsCallback] gets BlazeResult.Success once the activity is started, BlazeResult.Error when it can't be
 * (no application, or startActivity threw); PlayMomentsFlow hands FetchContentResultHandler / PlayMomentsResultHandler.
 */
internal fun BlazeSDK.startMomentsActivity(
    entryId: String,
    theme: MomentPlayerTheme,
    playMomentsCallback: (Any?) -> Unit,
) {
    val result: BlazeResult<*> = try {
        val context = application ?: throw IllegalStateException("the SDK has no application")
        val args = MomentsAdsWidgetConfig(
            momentPlayerTheme = theme,
            momentsListActionButtons = entryId,
            widgetType = null,
            widgetStartTrigger = EventStartTrigger.ENTRYPOINT,
            momentsConfigType = BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            initMomentId = null,
        )
        context.startActivity(
            Intent().setClassName(context, MOMENTS_ACTIVITY)
                .putExtra("momentsActivityArgs", args)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        BlazeResult.Success(entryId)
    } catch (e: Exception) {
        BlazeResult.Error(message = e.message, cause = e)
    }
    playMomentsCallback(result)
}
