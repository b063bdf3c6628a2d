/*
 * Binds one story item from a playlist into a RecyclerView row: preview image, call-to-action
 * button, live or ad chip, themed buttons, segmented progress bar and title. bind is the entry
 * point and sets currentItem first, because setupProgressBars reads the index from currentItem
 * rather than from its argument. The optional theme and storyGroup fields must be assigned by the
 * caller before bind, or theming is skipped and segment counts fall back to zero. The player view
 * is moved between holders by attachPlayerView. Mute state lives in a companion field shared by
 * every holder, so setMuted on one row changes what attachPlayerView shows on all of them.
 */
package app.blaze.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import blaze.type.AdContent
import app.blaze.ui.TruncatedSuffixText
import app.player.PlayerViewHolder
import app.player.compose.getDataSource
import app.progress.SingleProgressBarView
import app.ui.common.PlayerUiHelpers as UiHelpers
import app.warmup.MediaCache
import androidx.core.view.OneShotPreDrawListener as d0_2
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Placeholder
import blaze.models.PlayerState
import blaze.models.Video
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning
import com.ixsafen.blazesdk.core.theme.player.PlayerTextCase
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemCtaTheme
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerProgressBar
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.drametor.spl.R
import coil.request.ImageRequest.Builder as i_2
import coil.target.ImageViewTarget as b_2
import app.images.ImageLoadListener as c_2
import sharing.ShareSettings
import stories.StoriesListener
import ui.binding.StoryViewBinding
import ui.buttons.applyImageStates
import ui.buttons.bindButtonTheme
import ui.buttons.bindExitButtonTheme
import ui.fonts.applyCustomFont as applyFont
import ui.spacing.setStartMargin
import ui.views.findAncestorGroup
import ui.views.hide
import ui.views.setBottomMargin
import ui.views.setBottomToBottomAnchor
import ui.views.setEndToEndAnchor
import ui.views.setStartToStartAnchor
import ui.views.setTopToTopAnchor
import ui.views.show
import kotlin.math.roundToInt

/**
 * Taps, timer events and CTA clicks are forwarded to the listener; this holder does not move
 * between items by itself.
 */
class StoryItemViewHolder(@JvmField val binding: StoryViewBinding, @JvmField val listener: StoriesListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Source of the segment count for indexed items; when null, indexed items get zero segments.
     */
    var storyGroup: BlazePlaylist? = null
    /**
     * When null, bind skips the CTA, chips and button theming and builds progress bars with a null
     * bar theme.
     */
    var theme: StoryPlayerTheme? = null
    var currentItem: BlazePlayableItem? = null
    var player: d0_2? = null

    /**
     * Forwards progress timer callbacks to the listener: a finished segment advances to the next
     * item, and position updates pass through with a fixed 0L as the third argument.
     */
    private val timerListener = object : SingleProgressBarView.TimerListener {
        override fun onTimeFinished() {
            listener.next()
        }

        override fun newPosition(currentPosition: Long, totalDuration: Long) {
            listener.newPosition(currentPosition, totalDuration, 0L)
        }
    }

    /**
     * The previous and next areas are tap zones over the story; each tap is handed to the
     * listener.
     */
    init {
        this.binding.blazeStoryClose.setOnClickListener {
            listener.close()
        }

        this.binding.storyPrevArea.setOnClickListener {
            listener.previous()
        }

        this.binding.storyNextArea.setOnClickListener {
            listener.next()
        }
    }

    /**
     * An item without an index stands alone and gets one segment. An indexed item gets one segment
     * per indexed playable in the group: 6 playables with 4 indexed give 4. A null group gives 0.
     */
    fun countProgressSegments(item: BlazePlayableItem): Int =
        if (item.index == null) {
            1
        } else {
            storyGroup?.playables?.count { it.index != null } ?: 0
        }

    /**
     * Layout constraints are applied before the text check, so the CTA and share button are
     * positioned even when the CTA ends up hidden.
     */
    private fun bindCta(button: Button, theme: StoryPlayerItemCtaTheme, item: BlazePlayableItem) {
        when (theme.layoutPositioning) {
            // The CTA takes 70% of the width, from the root start to the share button's start. The
            // share button is centred vertically on it at the root end.
            PlayerCtaPositioning.STICK_TO_RIGHT -> {
                binding.blazeStoryCta.apply {
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val params = (layoutParams as? ConstraintLayout.LayoutParams)
                    params?.matchConstraintPercentWidth = 0.7f
                }

                binding.blazeStoryCta.setBottomToBottomAnchor(binding.blazeStoryItemRootContainer.id)
                binding.blazeStoryCta.setStartToStartAnchor(binding.blazeStoryItemRootContainer.id)
                binding.blazeStoryCta.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = binding.blazeStoryShare.id
                }

                binding.blazeStoryShare.setTopToTopAnchor(binding.blazeStoryCta.id)
                binding.blazeStoryShare.setBottomToBottomAnchor(binding.blazeStoryCta.id)
                binding.blazeStoryShare.setEndToEndAnchor(binding.blazeStoryItemRootContainer.id)
            }
            // The CTA spans the full root width. The share button sits above it, aligned to the
            // player container end, with a large bottom margin. Any other positioning leaves
            // earlier constraints untouched.
            PlayerCtaPositioning.FULLSIZE -> {
                binding.blazeStoryCta.apply {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                binding.blazeStoryCta.setBottomToBottomAnchor(binding.blazeStoryItemRootContainer.id)
                binding.blazeStoryCta.setStartToStartAnchor(binding.blazeStoryItemRootContainer.id)
                binding.blazeStoryCta.setEndToEndAnchor(binding.blazeStoryItemRootContainer.id)

                binding.blazeStoryShare.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToTop = binding.blazeStoryCta.id
                }
                binding.blazeStoryShare.setEndToEndAnchor(binding.playerContainer.id)
                binding.blazeStoryShare.setBottomMargin(
                    binding.root.context.resources.getDimension(R.dimen.blaze_common_large_margin).roundToInt()
                )
            }
            else -> {}
        }

        val cta = item.cta
        val actionText = cta?.text
        // INVISIBLE rather than GONE keeps the CTA's space in the layout, so the share button
        // constrained to it keeps its place.
        if (cta == null || actionText.isNullOrBlank()) {
            button.visibility = View.INVISIBLE
            return
        }
        binding.blazeStoryCta.textSize = theme.textSize
        binding.blazeStoryCta.applyFont(theme.fontResId)

        val actionTextColor = cta.textColor
        val backgroundColor = cta.backgroundColor

        button.text = actionText
        // Color.parseColor throws IllegalArgumentException on a malformed string. In that case the
        // error is logged and the button keeps whatever background it had before.
        try {
            button.background = UiHelpers.drawableFromColorAndRadius(Color.parseColor(backgroundColor), theme.cornerRadius)
        } catch (e: Exception) {
            Log.e("Color exception - background", backgroundColor)
        }
        // The same broad catch as for the background is used here.
        try {
            button.setTextColor(Color.parseColor(actionTextColor))
        } catch (e: Exception) {
            Log.e("Color exception - text, ", actionTextColor)
        }
        // Styling goes to blazeStoryCta and text to the button argument; bind passes the same view
        // for both.
        binding.blazeStoryCta.setOnClickListener { listener.onCtaClicked(item) }
        button.visibility = View.VISIBLE
    }

    /**
     * Rebuilds every segment from scratch on each call. Segments before the current index are
     * filled: with 4 segments and index 2, bars 0 and 1 show 100% and bars 2 and 3 stay empty,
     * separated by 3 spacer views 7 px wide.
     */
    private fun setupProgressBars(item: BlazePlayableItem, progressBarTheme: StoryPlayerProgressBar?) {
        val bars = countProgressSegments(item)
        val progressBar = binding.storyMultipleProgress
        // Reads currentItem, not the item argument, so bind must assign currentItem before calling
        // this.
        val currentProgressbar = currentItem?.index ?: 0
        val progressbars = progressBar.progressbars

        try {
            try {
                progressBar.removeAllViews()
                progressbars.clear()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }

            for (i in 0 until bars) {
                progressBar.addProgressBar(progressBarTheme)
                if (i < currentProgressbar) {
                    // Indexing assumes addProgressBar has just appended the new bar to this same
                    // progressbars list.
                    progressbars[i].setProgressPercentage(100)
                }

                if (i < bars - 1) {
                    try {
                        val space = View(progressBar.context)
                        val params = LinearLayout.LayoutParams(
                            7,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        space.layoutParams = params
                        progressBar.addView(space)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure stops the loop where it is and is reported, leaving fewer bars than
            // counted.
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * A live item shows the live chip even if it is also an ad. Ads get the ad chip, and anything
     * else hides the chip.
     */
    private fun bindLiveChip(item: BlazePlayableItem, theme: StoryPlayerTheme) {
        val chipTheme = when {
            item.isLive -> {
                theme.chips.liveChip
            }
            item.type is AdContent -> {
                theme.chips.adChip
            }
            else -> {
                null
            }
        }
        val viewVisible = chipTheme != null

        val context = binding.root.context
        val storyTitle = binding.blazeStoryTitle

        val liveChip = binding.blazeStoryLiveChip

        if (viewVisible) {
            val drawableBackground = chipTheme?.backgroundColor
            liveChip.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // chips with rounded corners
                cornerRadii = floatArrayOf(32f, 32f, 32f, 32f, 32f, 32f, 32f, 32f)
                drawableBackground?.let { setColor(it) }
                setStroke(0, 0)
            }

            liveChip.text = chipTheme?.text
            liveChip.setTextColor(chipTheme?.textColor ?: Color.WHITE)
            chipTheme?.padding?.let { padding ->
                liveChip.setPadding(padding.start, padding.top, padding.end, padding.bottom)
            }

            // With a chip, the title starts after the chip with a small margin. Without one, it
            // uses the large margin instead.
            storyTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = liveChip.id
            }
            storyTitle.setStartMargin(context.resources.getDimension(R.dimen.blaze_common_small_margin).roundToInt())
            liveChip.visibility = View.VISIBLE
        } else {
            storyTitle.setStartMargin(context.resources.getDimension(R.dimen.blaze_common_large_margin).roundToInt())
            liveChip.hide()
        }
    }

    /**
     * When showProgressBars is false, the existing bars are kept and only the current segment is
     * reset. If the index is beyond the existing bars, that reset fails and is reported.
     */
    fun bind(item: BlazePlayableItem, showProgressBars: Boolean = true) {
        val type = item.type
        val data = item.content
        val previousItem = currentItem
        // Must come before setupProgressBars, which reads the index from currentItem.
        currentItem = item

        val previewImage = binding.blazePreviewImage
        val storyRootLayout = binding.blazeStoryItemRootContainer
        val progressBar = binding.storyMultipleProgress
        val currentProgressbar = item.index ?: 0

        try {
            val isImage = data is Image
            val isAd = type is AdContent
            val wasAd = !isAd && previousItem?.type is AdContent

            // The preview image is shown for every item. For a placeholder the request gets null
            // data, so nothing is loaded into it.
            previewImage.visibility = View.VISIBLE
            // Preview image - start
            val imagePath = when (data) {
                is Image -> data.urlString
                is Video -> data.loadingImageUrl
                is Placeholder -> null
            }
            val context = storyRootLayout.context
            i_2(context)
                .apply {
                    data(imagePath)
                    crossfade(true)
                    target(b_2(previewImage))
                    listener(c_2(25))
                }
                .build()
                .let { MediaCache.getOrCreateSdk(storyRootLayout.context).enqueue(it) }
            // Preview image - end

            theme?.let { theme ->
                // CTA
                bindCta(binding.blazeStoryCta, theme.cta, item)

                // CHIPS
                bindLiveChip(item, theme)

                // BUTTONS
                val shareButtonVisible = item.getDataSource() != null && ShareSettings.isShareEnabled
                // Share is offered only when the item has a data source and sharing is enabled
                // globally.
                binding.blazeStoryShare.bindButtonTheme(theme.buttons.shareButton, shareButtonVisible, type, 8)

                theme.buttons.muteButton.let { muteTheme ->
                    val shouldShow = data is Video
                    // Mute is shown only for video content.
                    binding.blazeStoryMute.bindButtonTheme(muteTheme, shouldShow, type, 8)
                }

                theme.buttons.exitButton.let { exitTheme ->
                    binding.blazeStoryClose.bindExitButtonTheme(exitTheme, item.shouldShowCloseButton, type, 1)
                }
            }

            // Widgets progress bars
            if (showProgressBars) {
                setupProgressBars(item, theme?.progressBar)
            }

            // The current segment is restarted at 0% with a zero duration. Pulling the segment
            // past the end of the list throws and is reported here.
            try {
                progressBar.setCurrentProgressbar(currentProgressbar)
                progressBar.progressbars[currentProgressbar].setDuration(0)
                try {
                    progressBar.currentIndex = currentProgressbar
                    progressBar.progressbars[currentProgressbar].setProgressPercentage(0)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } catch (e: Exception) {
            // Any other failure in the setup above is reported and the title is still set.
            BlazeSDK.globalThrowableCatcher(e, null)
        }

        // The title lives in its own try, so a failure in the setup above still lets the title be
        // set.
        try {
            val title = item.title ?: ""
            // A missing theme or AUTO keeps itemTime as is, while UPPERCASE turns "Live now" into
            // "LIVE NOW". A null itemTime becomes an empty suffix.
            val updateText = when (theme?.lastUpdate?.textCase) {
                null -> item.itemTime
                PlayerTextCase.AUTO -> item.itemTime
                PlayerTextCase.UPPERCASE -> item.itemTime?.uppercase()
                PlayerTextCase.LOWERCASE -> item.itemTime?.lowercase()
            } ?: ""

            // TITLE with suffix
            binding.blazeStoryTitle.also { it.post(TruncatedSuffixText(it, title, updateText)) }
        } catch (e: Exception) {
        }
    }

    /**
     * appPlayerView must be a PlayerViewHolder; any other PlayerState throws ClassCastException.
     * The mute button is refreshed from the shared flag before any move happens.
     */
    fun attachPlayerView(appPlayerView: PlayerState) {
        binding.blazeStoryMute.isSelected = !isMuted
        binding.blazeStoryMute.applyImageStates(theme?.buttons?.muteButton?.image)

        val playerView = (appPlayerView as PlayerViewHolder).playerView
        val currentParent = playerView.parent
        val newParent = binding.playerContainer

        // Already hosted here, so nothing needs moving.
        if (newParent == currentParent) {
            return
        }

        // Holders share one layout, so an ancestor with this root's id is another holder's root.
        // That holder gets its preview image back and loses the player view.
        val otherHolderRoot = playerView.findAncestorGroup(binding.root.id)
        if (otherHolderRoot != null) {
            val otherBinding = StoryViewBinding.bind(otherHolderRoot)
            otherBinding.blazePreviewImage.show()
            otherBinding.playerContainer.removeView(playerView)
        }

        // The player is attached only for video items, so moving to an image story detaches it
        // from the old holder without attaching it here. addView requires the view to have no
        // parent at this point.
        if (currentItem?.content is Video) {
            newParent.addView(playerView)
        }
    }

    /**
     * Writes the shared flag, so later calls to attachPlayerView on any holder reflect it. The
     * selected state of the mute button means sound is on.
     */
    fun setMuted(isMuted: Boolean) {
        Companion.isMuted = isMuted
        binding.blazeStoryMute.isSelected = !isMuted
        binding.blazeStoryMute.applyImageStates(theme?.buttons?.muteButton?.image)
    }

    companion object {
        /**
         * One value for all holders; stories start muted.
         */
        @JvmField var isMuted = true
    }
}
