package stories

import blaze.models.BlazePlayableItem

/**
 * What a story page (app.blaze.feed.StoryItemViewHolder) asks of the player screen that shows it:
 * the close button and the previous/next tap areas, the progress timer's end and position reports,
 * and CTA taps. The stories fragment implements it and hands itself to PlayerAdapter.
 * PlayerAdapter imports it as stories.StoryListener (one interface).
 */
interface StoriesListener {

    /** Moves to the next page (next area tap, or the page's progress segment ran out). */
    fun next()

    /** Moves to the previous page (previous area tap). */
    fun previous()

    /** Closes the player (the close button). */
    fun close()

    /** Progress of the current page: the timer's position and length, and the player's duration (0 without one). */
    fun newPosition(currentPosition: Long, totalDuration: Long, playerDuration: Long)

    /** The page's CTA button was tapped for item. */
    fun onCtaClicked(item: BlazePlayableItem)
}
