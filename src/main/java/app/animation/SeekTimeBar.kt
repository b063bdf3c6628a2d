package app.animation

/**
 * A seekable time bar: the player sets its duration and position, and its scrub listeners
 * ([TimeBarListener]) hear where the user drags it.
 */
interface SeekTimeBar {
    fun setDuration(duration: Long)

    fun setPosition(position: Long)
}
