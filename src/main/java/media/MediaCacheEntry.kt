package media

/** A media cache entry: the video to warm the cache with (app.models.VideoPreloadItem). */
typealias MediaCacheEntry = app.models.VideoPreloadItem
