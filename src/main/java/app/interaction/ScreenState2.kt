package app.interaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import blaze.models.BlazePlayableItem
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import ui.webview.BlazeWebView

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
                { answer: Any? -> model.userAnswer = answer?.toString() },
                { webView.visibility = View.VISIBLE },
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
