package stories

/**
 * Passes a boolean flag to the adapter for the current page of [StoriesFragment].
 *
 * @param fragment Stories fragment consuming playback signals.
 * @param playing Flag passed to the adapter for the current page.
 */

internal class PlaybackAutoAdvanceHandler(
    private val fragment: StoriesFragment,
    private val playing: Boolean,
) {
    /**
     * The playing value is fixed when this handler is built.
     */
    suspend fun handle() {
        // Does nothing when the view is gone, this page isn't selected, or the adapter is null.
        fragment.binding?.takeIf {
            fragment.isCurrentPageSelected
        }?.let { binding ->
            fragment.adapter?.applyMuteState(binding.blazeStoriesViewPager.currentItem, playing)
        }
    }
}
