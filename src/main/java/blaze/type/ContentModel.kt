package blaze.type

/**
 * What a playable is (BlazePlayableItem.type), beside the media it shows (its content): a story
 * page, a moment, a loaded ad, or an ad slot whose ad is still to be loaded. Sealed, so the player
 * tells the four kinds apart without a default branch.
 */
sealed class ContentModel
