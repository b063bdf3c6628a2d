package app.widgets

import app.device.MatchComponents

/** Converts a float value with [MatchComponents.formatDuration]. */
object DpConverter {
    /**
     * The result is whatever formatDuration returns for baseVolume.
     */
    fun convert(baseVolume: Float) = MatchComponents.formatDuration(baseVolume)
}
