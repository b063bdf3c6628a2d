package app.animation

import android.text.TextUtils
import android.view.View
import com.ixsafen.blazesdk.BlazeSDK
import ui.binding.MomentsViewBinding

/**
 * Click listener of a moment page's views; [kind] picks the action, [mode] is the caller's variant
 * and [target] what it acts on. Kind 3 (PlayerAdapter sets it on the moment title, target = the
 * page's MomentsViewBinding): a tap expands the title to all its lines, the next tap folds it back
 * to [COLLAPSED_LINES] lines ending in an ellipsis. Other kinds do nothing.
 */
class MomentClickListener(private val kind: Int, private val mode: Int, private val target: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        try {
            when (kind) {
                3 -> {
                    val title = (target as? MomentsViewBinding)?.momentsTitle ?: return
                    if (title.maxLines == COLLAPSED_LINES) {
                        title.maxLines = Int.MAX_VALUE
                        title.ellipsize = null
                    } else {
                        title.maxLines = COLLAPSED_LINES
                        title.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}
