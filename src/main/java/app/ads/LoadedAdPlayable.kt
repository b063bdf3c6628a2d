package app.ads

import blaze.models.BlazePlayableItem
import blaze.models.Image
import blaze.models.Video
import blaze.type.AdContent
import blaze.type.AdItemContent
import com.ixsafen.blazesdk.features.ads.models.BlazeAdModel
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import stories.model.CtaWidgetModel

/**
 * The page an ad slot shows once its loader holds the ad: the same item (id, place, indexes, close button) as an
 * AdContent with the ad's media, title and CTA, which the players show, play and track (the ad pixel tracker takes
 * the AdContent's ad when its page starts). Any other item, or a slot whose ad hasn't come, is returned as it is.
 * An image ad's duration is in seconds, as the feed gives pages theirs; the player counts milliseconds.
 */
fun BlazePlayableItem.withLoadedAd(): BlazePlayableItem {
    val loader = (type as? AdItemContent)?.adLoader ?: return this
    val ad = loader.ad ?: return this
    val media = when (val content = ad.content) {
        is BlazeAdModel.Content.Image -> Image(content.urlString, content.duration * 1000)
        is BlazeAdModel.Content.Video -> Video(content.urlString, content.loadingImageUrl, null, null)
    }
    val cta = ad.cta?.let {
        CtaWidgetModel(CtaTypeModel.valueOf(it.type.name), it.text, it.url, it.backgroundColor.orEmpty(), it.textColor.orEmpty())
    }
    return BlazePlayableItem(
        id, AdContent(ad, loader.requestData.adInfo), media, ad.title, itemTime, assetsExpiryTime, cta, index,
        isLive, isSkippable, isRead, description, shouldShowCloseButton, indexInArray, indexInTotalPlayables,
    )
}
