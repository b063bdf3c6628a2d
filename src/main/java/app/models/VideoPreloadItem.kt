package app.models

/**
 * A video the SDK warms its media cache with ahead of playing it (MediaCache.removeStaleEntries ->
 * VideoCacheWarmer): its [url], and [start], the offset from which to cache it (null: not cached).
 */
data class VideoPreloadItem(val url: String, val start: Double?)
