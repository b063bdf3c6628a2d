package blaze.type

import app.ads.AdItemLoader

/**
 * A playable that holds a place for an ad not loaded yet: [adLoader] requests it when the group
 * comes near, and is disabled once no ad came for the slot (the player then drops the item).
 */
class AdItemContent(@JvmField val adLoader: AdItemLoader) : ContentModel() {
    override fun toString(): String = "AdItemContent(adLoader=$adLoader)"
}
