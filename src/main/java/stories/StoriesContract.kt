package stories

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import blaze.type.StoryContent
import app.playback.events.SeekDirection
import app.stories.buildStoryProps
import app.stories.trackStoryEvent
import blaze.models.BlazePlayableItem
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger

/**
 * What StoriesFragment answers to the story pages it shows (StoriesListener, through PlayerAdapter
 * and StoryItemViewHolder). The fragment overrides none of it: the answers are the fragment's own
 * player actions, as the first commit's click handlers do them (app.blaze.feed.StoriesClickListener
 * for close/back/forward, app.blaze.moments.WidgetClickListener kind 7 for the CTA).
 */
internal interface StoriesContract : StoriesListener {

    /** Next page: the forward tap area, or the page's progress segment ran out. */
    override fun next() {
        (this as StoriesFragment).storiesViewModel.handleNavigation(SeekDirection.NEXT)
    }

    /** Previous page (the back tap area); pages that can't be skipped stay. */
    override fun previous() {
        val viewModel = (this as StoriesFragment).storiesViewModel
        if (viewModel.currentPlayable?.isSkippable == true) {
            viewModel.handleNavigation(SeekDirection.PREV)
        }
    }

    /** The close button: leaves the player with the close-button exit trigger. */
    override fun close() {
        (this as StoriesFragment).closeStoryPlayer(EventExitTrigger.CLOSE_BUTTON)
    }

    /** The page timer's position: the view model's own ticker drives the progress bars, so nothing more. */
    override fun newPosition(currentPosition: Long, totalDuration: Long, playerDuration: Long) {
    }

    /**
     * The page's CTA: tracks a CTA click for a story page, then broadcasts the item's CTA with the
     * widget id ("on_trigger_cta_key_broadcast_receiver"), which the host's CTA receiver handles.
     */
    override fun onCtaClicked(item: BlazePlayableItem) {
        val fragment = this as StoriesFragment
        val viewModel = fragment.storiesViewModel
        try {
            val content = viewModel.currentPlayable?.type
            if (content is StoryContent) {
                viewModel.trackStoryEvent(EventActionName.CTA_CLICK, viewModel.buildStoryProps(content))
            }
            val intent = Intent("on_trigger_cta_key_broadcast_receiver")
            intent.putExtra("on_trigger_cta_key_cta_model", item.cta)
            intent.putExtra("on_trigger_cta_key_widget_id", fragment.args?.widgetId)
            fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
    }
}
