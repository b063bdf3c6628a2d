package app.moments2

import androidx.lifecycle.LiveData
import app.ads.AdItemLoader
import blaze.models.BlazePlayableItem
import blaze.models.Placeholder
import blaze.type.AdItemContent
import blaze.type.MomentContent
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import blaze.type.ContentModel
import blaze.models.ViewFinder
import kotlinx.coroutines.flow.MutableSharedFlow
import stories.model.CtaWidgetModel
import java.util.Date

/*
 * The Kotlin callers' forms of what MomentsPlaylistViewModel calls: the moments analytics
 * (PlaybackAnalyticsKt, Java statics that take the view model first; left-out arguments are null
 * or false as the Java defaults mask gives them), the viewed mark (markMomentViewed), a moment's
 * and an ad's playable, and posting to its flows.
 */

/** Posts [value] to a state or shared flow (a state flow takes it as its value). */
internal fun <T> MutableSharedFlow<T>.post(value: T) {
    tryEmit(value)
}

/** The current value of a mute state; null (never set) reads as false. */
internal fun LiveData<Boolean>.current(): Boolean = value == true

internal fun MomentsPlaylistViewModel.momentsAnalyticsProps(
    moment: MomentContent,
    trigger: EventStartTrigger? = null,
    exitTrigger: EventExitTrigger? = null,
): AnalyticsPropsMoments =
    PlaybackAnalyticsKt.createMomentProps(this, moment, null, null, trigger, exitTrigger, null, false, false, 0)

internal fun MomentsPlaylistViewModel.interactionAnalyticsProps(
    moment: MomentContent,
    method: com.ixsafen.blazesdk.core.analytics.enums.PlaybackActionMethod?,
): AnalyticsPropsInteraction = PlaybackAnalyticsKt.createInteractionProps(this, moment, method)

internal fun MomentsPlaylistViewModel.trackMomentsEvent(action: EventActionName, props: AnalyticsPropsMoments) =
    PlaybackAnalyticsKt.trackMomentEvent(this, action, props)

internal fun MomentsPlaylistViewModel.trackInteractionEvent(action: EventActionName, props: AnalyticsPropsInteraction) =
    PlaybackAnalyticsKt.trackInteractionEvent(this, action, props)

internal fun MomentsPlaylistViewModel.trackExit(direction: EventNavigationDirection) =
    PlaybackAnalyticsKt.trackExit(this, direction)

/** Marks the current moment viewed (MarkMomentViewedCoroutine). */
internal suspend fun MomentsPlaylistViewModel.markMomentViewed() = markMomentViewed(this)

/**
 * A moment's playable, in the view model's named form. A moment is never an ad and carries no ad
 * unit or mute flag of its own ([isAd], [isMuted], [adUnitId] are the ad's side); [subtitle] is
 * the item's time line.
 */
internal fun BlazePlayableItem(
    id: String,
    type: ContentModel,
    content: ViewFinder,
    title: String?,
    subtitle: String?,
    assetsExpiryTime: Date?,
    cta: CtaWidgetModel?,
    isLive: Boolean,
    isAd: Boolean,
    isMuted: Boolean,
    adUnitId: String,
): BlazePlayableItem =
    BlazePlayableItem(id, type, content, title, subtitle, assetsExpiryTime, cta, null, isLive, true, null, null)

/**
 * The [adNumber]-th ad slot of the playlist ([screenTitle] is its insertion rule, e.g. "every 3
 * moments"): an ad placeholder with a fresh id from [idProvider], requested when it comes near.
 */
internal fun adItemFactory(
    idProvider: () -> String,
    screenTitle: String,
    adNumber: Int,
    showCloseButton: Boolean,
): BlazePlayableItem =
    BlazePlayableItem(
        idProvider(),
        AdItemContent(AdItemLoader(BlazeAdRequestData(null), adNumber, screenTitle)),
        Placeholder.INSTANCE,
        null, null, null, null, null, false, true, null, null,
        showCloseButton, 0, 0,
    )
