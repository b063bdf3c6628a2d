package app.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * What the story player keeps for the playables it played while its player lives, by playable id.
 * Cleared when the view model releases the player.
 */
object PlaybackCache {
    @JvmField
    val entries: MutableMap<String, Any> = ConcurrentHashMap()
}
