package stories

/**
 * Handles a boolean flag emitted for [StoriesFragment].
 *
 * @param fragment Stories fragment consuming playback signals.
 */

internal class PlaybackResumeHandler(
    private val fragment: StoriesFragment,
) {
    /**
     * Hides the preview of the current page when [playing] is true.
     *
     * @param playing Emitted flag.
     */

    suspend fun handle(playing: Boolean) {
        val binding = fragment.binding
        // A false flag does nothing here. Also skipped when the view is gone or this page isn't
        // selected.
        if (binding != null && fragment.isCurrentPageSelected && playing) {
            fragment.adapter?.hidePreview(binding.blazeStoriesViewPager.currentItem)
        }
    }
}
