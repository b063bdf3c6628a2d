package uistate

import blaze.models.BlazePlaylist

/** Whether a story's playlist shows as seen: every page (playable) of it was read. */
fun BlazePlaylist.getIsSeen(): Boolean = playables.all { it.isRead == true }
