package app.animation

import android.view.View
import app.moments.player.MomentPlayerFragment
import app.moments.player.MomentPlayerViewHolder
import com.ixsafen.blazesdk.BlazeSDK

/**
 * Click listener of a player page's action buttons; [kind] picks the action. Kind 13: the moment
 * page's share button (PlayerAdapter sets it only when the item has a data source and sharing is
 * on): the player's view model shares the current moment (MomentsPlaylistViewModel.shareMoment, whose
 * text MomentPlayerFragment hands to the system share sheet). Other kinds do nothing.
 */
class ActionClickListener(private val holder: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            when (kind) {
                13 -> ((holder as MomentPlayerViewHolder).listener as MomentPlayerFragment).viewModel.shareMoment()
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
