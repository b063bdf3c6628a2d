package app.animation

import android.view.View
import android.widget.ImageView
import app.moments.player.MomentPlayerFragment
import app.moments.player.MomentPlayerViewHolder
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme

/**
 * The moment page's like button (MomentPlayerViewHolder.updateLikedState sets it for moment
 * content; [kind] is the caller's tag, 1). A tap flips [moment]'s liked state and count, redraws
 * the page's like views, and hands the moment to the moments player fragment's view model
 * (onLikeChanged: saves it and tracks like/unlike).
 */
class LikeClickListener(
    private val moment: MomentsModel,
    private val button: ImageView,
    private val theme: MomentPlayerItemButtonLikeTheme?,
    private val holder: MomentPlayerViewHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            moment.isLiked = !moment.isLiked
            moment.likesCount = (moment.likesCount + if (moment.isLiked) 1 else -1).coerceAtLeast(0)
            button.isSelected = moment.isLiked
            holder.currentItem?.let { holder.updateLikedState(it, theme) }
            (holder.listener as MomentPlayerFragment).viewModel.onLikeChanged(moment)
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
