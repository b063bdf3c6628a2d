package playlist

import blaze.models.BlazePlayableItem

/**
 * A moment player's playlist kept for its entry when the player closes with forceKeepState
 * (MomentsPlaylistViewModel.releasePlayer): the moment that played ([currentId]), the shown
 * [queue] and [allItems] (the playlist with its ads, empty ad slots included). The player's
 * fragment reads them back as [momentItems] and [playlistItems].
 */
class PlaylistCacheEntry(
    val currentId: String?,
    val queue: List<BlazePlayableItem>,
    val allItems: List<BlazePlayableItem>,
) {
    val momentItems: List<BlazePlayableItem> get() = queue
    val playlistItems: List<BlazePlayableItem> get() = allItems
}

/** The kept playlists by entry id, for the process's life (the moment player reopens where it was). */
object PlaylistCache {
    @JvmField
    val entries = HashMap<String, PlaylistCacheEntry>()

    /** The same map, as the player's fragment names it. */
    val playlists: HashMap<String, PlaylistCacheEntry> get() = entries
}
