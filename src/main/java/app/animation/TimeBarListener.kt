package app.animation

/**
 * Hears a user scrub on a [SeekTimeBar]: its start, each move and its stop (canceled when the
 * gesture was cancelled rather than released). Positions are on the bar's duration scale.
 */
interface TimeBarListener {
    fun onScrubStart(timeBar: SeekTimeBar, position: Long)

    fun onScrubMove(timeBar: SeekTimeBar, position: Long)

    fun onScrubStop(timeBar: SeekTimeBar, position: Long, canceled: Boolean)
}
