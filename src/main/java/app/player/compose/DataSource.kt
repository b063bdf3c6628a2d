package app.player.compose

import blaze.models.BlazePlayableItem
import blaze.type.ContentModel
import blaze.type.MomentContent
import blaze.type.StoryContent

/**
 * The shareable content behind a player item: its story or moment, or null for ad items (which
 * are never shared). The story and moment pages show their share button only when it is non-null
 * (and sharing.ShareSettings is on).
 */
fun BlazePlayableItem.getDataSource(): ContentModel? =
    when (val content = type) {
        is StoryContent, is MomentContent -> content
        else -> null
    }
