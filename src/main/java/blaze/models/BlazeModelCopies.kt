package blaze.models

/**
 * Kotlin forms of the Java models' static copies: a copy of the playlist with [playables] in place
 * of its own (every other field kept), and a copy of the playable item.
 */
fun BlazePlaylist.copy(playables: List<BlazePlayableItem> = this.playables): BlazePlaylist =
    // Mask 61 takes id, lastPlayingPlayable, indexInArray, isRead and adInfo from this playlist.
    BlazePlaylist.copy(this, playables, 61)

fun BlazePlayableItem.copy(): BlazePlayableItem = BlazePlayableItem.copy(this)
