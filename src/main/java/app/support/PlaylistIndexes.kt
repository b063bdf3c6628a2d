package app.support

import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist

/**
 * Where a group opens when no playable of it is playing or asked for (StoryViewModel.openStory,
 * StoriesPageChangeCallback): the first playable not yet read, so a group resumes after the
 * stories already seen; 0 when all are read. An empty group also gives 0, so the caller's
 * playables[index] throws and the caller reports it. Example: read flags [true, true, false] give 2.
 */
fun BlazePlaylist.findLastInvalidIndex(): Int {
    val index = playables.indexOfFirst { (it as BlazePlayableItem).isRead != true }
    return if (index < 0) 0 else index
}
