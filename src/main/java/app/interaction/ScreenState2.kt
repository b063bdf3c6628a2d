package app.interaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import blaze.models.BlazePlayableItem
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import ui.webview.BlazeWebView
import app.blaze.feed.StoryItemViewHolder
import app.coroutines.launchSafely
import app.stories.InteractionAnswerTracker
import stories.StoriesFragment

/**
 * Loads a player page's interaction overlay once its container is laid out: PlayerAdapter.removeInteraction
 * places the shared [webView] over the page ([viewHolder], showing [blazePlayableItem]) and runs this after
 * the next layout (OffsetLayoutRunnable). The web view loads [interactionOverlay]'s page with its data and
 * the user's earlier answer, keeps a new answer on the model, and is shown when the page says it is ready.
 * [kind]: 3 on a story page, 4 on a moment page.
 */
class ScreenState2(
    private val blazePlayableItem: BlazePlayableItem,
    private val viewHolder: RecyclerView.ViewHolder,
    private val interactionOverlay: InteractionModel,
    private val webView: BlazeWebView,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        try {
            val model = interactionOverlay
            webView.loadInteraction(
                model.id,
                model.htmlUrl,
                model.initData,
                model.designOverrides,
                model.userAnswer,
                { answer: Any? ->
                    model.userAnswer = answer?.toString()
                    postStoryAnswer(model, answer as String)
                },
                { webView.visibility = View.VISIBLE },
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * A story page's answer (kind 3) goes to the SDK's backend through the player's view model
     * (app.stories.InteractionAnswerTracker), only while the page that took it is still the one shown.
     */
    private fun postStoryAnswer(model: InteractionModel, answer: String) {
        val holder = viewHolder as? StoryItemViewHolder ?: return
        if (kind != 3 || blazePlayableItem.id != holder.currentItem?.id) return
        try {
            val viewModel = (holder.listener as StoriesFragment).storiesViewModel
            viewModel.launchSafely { InteractionAnswerTracker(model.id, model.type, answer, viewModel).track() }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
