package app.moments.player

import states.PlayerState

/**
 * Takes each playback state of the moment player (InitialLoadCoroutine hands them on): the current
 * page's progress bar shows while the player buffers and hides on any other state, as the stories
 * player's state collector (stories.StoriesStateCollector) does for its pages.
 */
class LoadMomentsCoroutine(private val fragment: MomentPlayerFragment) : suspend (PlayerState) -> Unit {
  override suspend operator fun invoke(state: PlayerState) {
    // Nothing to update once the view is gone.
    val pager = fragment.binding?.blazeMomentsViewPager ?: return
    fragment.pagerAdapter?.setProgressVisible(pager.currentItem, state == PlayerState.STATE_BUFFERING)
  }
}
