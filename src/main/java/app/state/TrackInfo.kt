package app.state

/**
 * The video a story page plays, as the media cache sees it: its URL, bit rate and file size (the
 * values the page's video carries). The player publishes one for each video it starts.
 */
data class TrackInfo(
    val urlString: String?,
    val bitRate: Float?,
    val fileSize: Float?
)
