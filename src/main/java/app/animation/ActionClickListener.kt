package app.animation

import android.content.Intent
import android.view.View
import app.moments.player.MomentPlayerViewHolder
import app.player.compose.getDataSource
import com.ixsafen.blazesdk.BlazeSDK

/**
 * Click listener of a player page's action buttons; [kind] picks the action. Kind 13: the moment
 * page's share button (PlayerAdapter sets it only when the item has a data source and sharing is
 * on): shares the bound moment's title through the system share sheet. Other kinds do nothing.
 */
class ActionClickListener(private val holder: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            when (kind) {
                13 -> {
                    val item = (holder as MomentPlayerViewHolder).currentItem ?: return
                    if (item.getDataSource() == null) return
                    val text = item.title?.takeIf { it.isNotBlank() } ?: return
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    view.context.startActivity(
                        Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
