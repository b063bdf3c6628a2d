package app.ads

import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Placeholder
import blaze.type.AdItemContent
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import java.util.UUID

/**
 * The ad playable the story player inserts: an ad slot (AdItemContent) whose ad its loader fetches
 * when the group comes near, showing the placeholder until then. [schedule] is the ads config's
 * insertion logic as analytics report it; [showCloseButton] whether the ad page shows the close button.
 */
fun createAdPlayable(
    adIndex: Int,
    requestData: BlazeAdRequestData,
    schedule: String?,
    showCloseButton: Boolean,
): BlazePlayableItem =
    BlazePlayableItem(
        UUID.randomUUID().toString(),
        AdItemContent(AdItemLoader(requestData, adIndex, schedule)),
        Placeholder.INSTANCE,
        null,
        null,
        null,
        null,
        null,
        false,
        true,
        null,
        null,
        showCloseButton,
        0,
        0,
    )

/**
 * A story group made of one ad (the [groupIndex]-th ad group of the feed), built with [adPlayable]
 * (createAdPlayable); the group's ad is requested without a story's ad info.
 */
fun buildAdGroup(
    adPlayable: (Int, BlazeAdRequestData, String?, Boolean) -> BlazePlayableItem,
    schedule: String?,
    groupIndex: Int,
    showCloseButton: Boolean,
): BlazePlaylist {
    val playable = adPlayable(groupIndex, BlazeAdRequestData(null), schedule, showCloseButton)
    return BlazePlaylist("ad-group-$groupIndex-${playable.id}", mutableListOf(playable), playable, 0, false, null)
}
