/*
 * Drives a vertical pager of full-screen players that shows either story playlists or single
 * moment items, depending on which public constructor was used. The RecyclerView hands its
 * lifecycle to the adapter, which keeps a reference to it and one shared web view for
 * interactions. Binding sets up each page statically: theme, preview image, share and mute
 * buttons, and a fixed 9:16 frame. The suspend update methods then reach into live pages through
 * findViewHolderAt, which waits for layout if needed. They usually update the target page and
 * reset the pages before and after it, and every failure is passed to the global throwable catcher
 * instead of being thrown.
 */
package app.blaze.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.animation.ActionClickListener
import app.animation.AdapterListProvider
import app.animation.MomentClickListener
import app.checks.ObjectHelpers
import ui.binding.MomentsViewBinding
import ui.binding.StoryViewBinding
import sharing.ShareSettings as FantasyDefaults
import ui.fonts.FontUtils as GeometryUtils
import app.images.ImageLoadListener
import app.interaction.ScreenState2
import app.moments.player.MomentDiffCallback
import app.moments.player.MomentPlayerViewHolder
import app.moments.player.PlayPauseClickListener
import app.playback.events.MomentPlayerPlayButtonState
import app.player.compose.getDataSource
import app.progress.SingleProgressBarView
import app.ui.common.PlayerUiHelpers as UiHelpers
import app.views.awaitLayout
import app.touch.StoryTouchListener
import blaze.type.AdContent
import blaze.type.AdItemContent
import blaze.type.MomentContent
import blaze.type.StoryContent
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Placeholder
import blaze.models.PlayerState
import blaze.models.Video
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.theme.player.PlayerFooterGradientPositioning
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.drametor.spl.R
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.isActive
import app.moments.listener.MomentPlayerListener
import stories.StoriesListener as StoryListener
import ui.webview.BlazeWebView

/**
 * moduleType selects the holder type, the layout, the diff callback and the item casts in every
 * method. Story mode expects BlazePlaylist items and moment mode expects BlazePlayableItem items,
 * so the list handed to the adapter must match the constructor that was used.
 */
internal class PlayerAdapter private constructor(
    // 0 for stories, 1 for moments
    private val moduleType: Int,
    private val listener: Any,
    private val theme: Any?
) : AdapterListProvider<Any, RecyclerView.ViewHolder>(
    if (moduleType == 0) StoriesDiffCallback.INSTANCE else MomentDiffCallback
) {

    /**
     * A moment listener always produces moduleType 1, so listener and theme can later be cast to
     * the moment types without a check on the listener.
     */
    constructor(listener: MomentPlayerListener, theme: MomentPlayerTheme?) : this(1, listener, theme)

    /**
     * A story listener always produces moduleType 0, which pairs the story diff callback with
     * StoryItemViewHolder pages.
     */
    constructor(listener: StoryListener, theme: StoryPlayerTheme?) : this(0, listener, theme)

    /**
     * Set only while the adapter is attached. When it is null, findViewHolderAt stops looking and
     * returns null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The one web view shared by every page. removeInteraction moves it into whichever page it
     * serves, and it exists only between attach and detach.
     */
    var webViewPool: BlazeWebView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // A fresh web view is created per attachment because detaching destroys the previous one.
        webViewPool = BlazeWebView(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        // The view is destroyed before the field is cleared, so removeInteraction returns early
        // from then on instead of reusing a destroyed view.
        webViewPool?.destroy()
        webViewPool = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Gradients are applied once per created holder rather than on every bind. The theme is a
        // fixed constructor value, so a recycled holder keeps the right colours.
        if (moduleType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.blaze_layout_item_story, parent, false)
            val binding = StoryViewBinding.bind(view)
            val theme = (theme as? StoryPlayerTheme)

            if (theme != null) {
                // The comparison with true means a missing or false visibility flag leaves the
                // layout's default header untouched.
                if (theme.playerHeaderGradient.isVisible == true) {
                    val inset = binding.blazeStoryHeaderGradient
                    UiHelpers.setGradientTopBottom(
                        view = inset,
                        startColor = theme.playerHeaderGradient.startColor,
                        endColor = theme.playerHeaderGradient.endColor
                    )
                }
            }
            // This cast holds only because moduleType 0 comes solely from the story constructor.
            return StoryItemViewHolder(binding, listener as StoryListener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.blaze_layout_fragment_moments, parent, false)
            val binding = MomentsViewBinding.bind(view)
            val theme = (theme as? MomentPlayerTheme)

            if (theme != null) {
                if (theme.playerHeaderGradient.isVisible == true) {
                    val inset = binding.blazeMomentHeaderGradient
                    UiHelpers.setGradientTopBottom(
                        view = inset,
                        startColor = theme.playerHeaderGradient.startColor,
                        endColor = theme.playerHeaderGradient.endColor,
                    )
                }

                // The footer gradient is controlled by its own flag, so header and footer can be
                // shown independently. Where it is placed is decided later, at bind time, in
                // onBindViewHolder.
                if (theme.playerFooterGradient.isVisible == true) {
                    val inset = binding.blazeMomentFooterGradient
                    UiHelpers.setGradientTopBottom(
                        view = inset,
                        startColor = theme.playerFooterGradient.startColor,
                        endColor = theme.playerFooterGradient.endColor,
                    )
                }
            }

            // The moment listener cast relies on moduleType 1 having come from the moment
            // constructor.
            return MomentPlayerViewHolder(binding, listener as MomentPlayerListener)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (moduleType == 0) {
            // Both casts throw if the list or holder type does not match the mode. That throw sits
            // outside the try below and is not caught here.
            val holder = viewHolder as StoryItemViewHolder
            val storyGroup = getItem(position) as BlazePlaylist
            val theme = theme as? StoryPlayerTheme
            val binding = holder.binding
            try {
                holder.storyGroup = storyGroup
                holder.theme = theme
                val previewImage = binding.blazePreviewImage
                val playerContainer = binding.playerContainer

                // The preview is made visible on every bind, so a recycled page covers its old
                // video until hidePreview is called for that position.
                previewImage.visibility = View.VISIBLE
                // The page opens on the playable chosen by findLastPlayingIndex, not on the first
                // one. For example, an index of 2 binds the third playable.
                val blaze = storyGroup.playables[storyGroup.findLastPlayingIndex()]

                val root = binding.rootLayout
                if (theme != null) {
                    // Without a theme, the background, title size, colour and font all keep the
                    // layout defaults.
                    root.setBackgroundColor(theme.backgroundColor)

                    val textView = binding.blazeStoryTitle

                    val titleTheme = theme.title
                    textView.textSize = titleTheme.textSize

                    textView.setTextColor(titleTheme.textColor)

                    GeometryUtils.applyFont(
                        label = textView,
                        fontRes = titleTheme.fontResId
                    )
                }

                // Previous and next share one touch listener instance built with code 2.
                val listener = StoryTouchListener(holder, 2)
                binding.storyPrevious.setOnTouchListener(listener)
                binding.storyNext.setOnTouchListener(listener)
                // Selected means sound on: the button is selected exactly when the static isMuted
                // flag is false.
                binding.storyMute.isSelected = !StoryItemViewHolder.isMuted

                app.checks.ObjectHelpersBlaze.applyImageStates(
                    view = binding.storyMute,
                    buttonImageStates = theme?.buttons?.muteButton?.image
                )

                // Share appears only when the playable has a data source and sharing is enabled
                // globally; otherwise the button is hidden.
                if (blaze.getDataSource() != null && FantasyDefaults.shareEnabled) {
                    binding.storyShare.visibility = View.VISIBLE
                    binding.storyShare.setOnClickListener(StoriesClickListener(holder, 3))
                } else {
                    UiHelpers.hide(binding.storyShare)
                }
                // The last argument is true on a full bind. Compare updatePlayable, which can pass
                // false.
                holder.bind(blaze, true)
                binding.storyMute.setOnClickListener(StoriesClickListener(holder, 4))

                // The root's constraints are cloned and then cleared for the player, the preview
                // and the root itself. Only the ratio is set again, and the result is applied back
                // to the root.
                val constraints = ConstraintSet()
                constraints.clone(root)
                constraints.clear(playerContainer.id)
                constraints.clear(previewImage.id)
                constraints.clear(root.id)
                val playerConstraint = constraints.getConstraint(playerContainer.id)

                // dimensionRatio is width to height here. For example, a 1920 px tall frame gets
                // 0.5625 × 1920 = 1080 px of width.
                playerConstraint.layout.dimensionRatio = "0.5625" //video ratio 9 : 16
                val previewConstraint = constraints.getConstraint(previewImage.id)
                previewConstraint.layout.dimensionRatio = "0.5625"
                constraints.applyTo(root)
                // Passing null drops any stored ConstraintSet on the root. The applied constraints
                // now live in the children's layout params, and requestLayout makes them take
                // effect.
                root.setConstraintSet(null)
                root.requestLayout()

            } catch (fallbackThrowable: Throwable) {
                BlazeSDK.globalThrowableCatcher(fallbackThrowable, null)
            }
        } else {
            // The moment bind is split into two try blocks. If the theme step fails, the rest of
            // the bind is skipped.
            val holder = viewHolder as MomentPlayerViewHolder
            val blazePlayableItem = getItem(position) as BlazePlayableItem
            val theme = theme as? MomentPlayerTheme
            val binding = holder.binding

            try {
                // Only BOTTOM_TO_PLAYER ties the footer to the player. A null theme or any other
                // positioning ties it to the container.
                when (theme?.playerFooterGradient?.endPositioning) {
                    PlayerFooterGradientPositioning.BOTTOM_TO_PLAYER -> holder.alignFooterToPlayer()
                    else -> holder.alignFooterToContainer()
                }

                holder.currentItem = blazePlayableItem
                holder.applyTheme(theme, blazePlayableItem)
            } catch (fatal: Throwable) {
                BlazeSDK.globalThrowableCatcher(fatal, null)
                // The early return leaves the remaining views as the previous bind left them.
                return
            }

            try {
                // The play/pause button and container clicks start cleared on every bind. They
                // come back only through updatePlayButton once playback state is known.
                binding.blazeMomentsPlayPause.visibility = View.GONE
                binding.playerContainer.setOnClickListener(null)

                holder.bindSeekBar(theme?.playerSeekBar)
                binding.momentsTitle.setOnClickListener(MomentClickListener(3, 1, binding))
                binding.blazePreviewImage.visibility = View.VISIBLE

                // Images preview their own URL, videos preview their loading image, and
                // placeholders pass null data to the image request.
                val path = when (blazePlayableItem.content) {
                    is Image -> (blazePlayableItem.content as Image).urlString
                    is Video -> (blazePlayableItem.content as Video).loadingImageUrl
                    is Placeholder -> null
                }

                // The request targets the preview view, so a later request for the same recycled
                // view replaces this one.
                val request = ImageRequest.Builder(binding.blazeFragmentMomentsRootContainer.context)
                    .data(path)
                    .crossfade(true)
                    .target(ImageViewTarget(binding.blazePreviewImage))
                    .listener(ImageLoadListener(26))
                    .build()

                Coil.imageLoader(binding.blazeFragmentMomentsRootContainer.context).enqueue(request)

                binding.momentsTitle.text = blazePlayableItem.title
                binding.momentsCta.text = blazePlayableItem.cta?.text

                holder.updateLikedState(blazePlayableItem, theme?.buttons?.likeButton)

                val source = blazePlayableItem.getDataSource()

                // Same rule as for stories: share appears only with a data source and global
                // sharing enabled.
                val isShareEnabled = FantasyDefaults.shareEnabled
                val btnShare = binding.blazeMomentsShareButton
                if (source != null && isShareEnabled) {
                    btnShare.visibility = View.VISIBLE
                    btnShare.setOnClickListener(
                        ActionClickListener(
                            holder,
                            13
                        )
                    )
                } else {
                    UiHelpers.hide(btnShare)
                }

                val seekTheme = theme?.playerSeekBar
                // The seek bar shows only for video content with a theme whose seek bar flag is
                // true. Image or placeholder items, or a missing theme, hide it.
                val videoVisible =
                    (blazePlayableItem.content is Video) && (theme != null) && seekTheme?.isVisible == true
                binding.blazeMomentsProgress.visibility = if (videoVisible) View.VISIBLE else View.GONE

                val root = binding.rootLayout
                val playerContainer = binding.playerContainer
                val previewImage = binding.blazePreviewImage

                // Same 9:16 constraint reset as the story branch, so both modes lay out the player
                // and preview identically.
                val constraints = ConstraintSet()
                constraints.clone(root)

                constraints.clear(playerContainer.id)
                constraints.clear(previewImage.id)
                constraints.clear(root.id)

                constraints.getConstraint(playerContainer.id).layout.dimensionRatio = "0.5625"
                constraints.getConstraint(previewImage.id).layout.dimensionRatio = "0.5625"

                constraints.applyTo(root)
                root.setConstraintSet(null)
                root.requestLayout()
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
            }
        }
    }

    /**
     * Toggles the per-page progress bar for the page at index. If the page never appears, the
     * coroutine stops, or the holder is of the other mode's type, nothing changes.
     */
    suspend fun setProgressVisible(index: Int, isVisible: Boolean) {
        try {
            if (moduleType == 0) {
                val holder = findViewHolderAt(index) as? StoryItemViewHolder
                holder?.binding?.blazeStoriesProgressbar?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            } else {
                val holder = findViewHolderAt(index) as? MomentPlayerViewHolder
                holder?.binding?.blazeMomentsProgressbar?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Converts percent and duration into a 0–100 value for the page at index, and resets both
     * neighbours to 0 so the pages next to it show no leftover progress. For example, 3000 and
     * 12000 give 3000 / 12000 × 100 = 25.
     */
    suspend fun updateStoryProgress(index: Int, percent: Long, duration: Long) {
        if (moduleType == 0) {
            try {
                // A duration of 0 makes this NaN or infinite. In the story path, the later toInt
                // turns NaN into 0.
                val percentage = percent.toFloat() / duration.toFloat() * 100

                fun setProgressAt(holder: StoryItemViewHolder, value: Float) {
                    // The segment index comes from the holder's current item, with 0 used when
                    // there is none. The segment at that index in the multiple progress container
                    // gets the value.
                    val segIndex = holder.currentItem?.index ?: 0
                    val container = holder.binding.storyMultipleProgress
                    try {
                        container.currentIndex = segIndex

                        val segmentView =
                            container.progressbars[segIndex] as SingleProgressBarView
                        segmentView.setProgressPercentage(value.toInt())
                    } catch (throwable: Throwable) {
                        BlazeSDK.globalThrowableCatcher(throwable, null)
                    }
                }

                (findViewHolderAt(index) as? StoryItemViewHolder)?.let {
                    setProgressAt(it, percentage)
                }

                // Neighbour checks keep the lookups within 0 through currentList.size − 1.
                if (index > 0) {
                    (findViewHolderAt(index - 1) as? StoryItemViewHolder)?.let {
                        setProgressAt(it, 0f)
                    }
                }

                if (index < currentList.size - 1) {
                    (findViewHolderAt(index + 1) as? StoryItemViewHolder)?.let {
                        setProgressAt(it, 0f)
                    }
                }
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher(throwable, null)
            }
        } else {
            try {
                // Double precision is used here, and the value is passed to setPosition rounded to
                // a Long.
                val percentage = (percent.toDouble() / duration.toDouble()) * 100

                fun updateProgressAt(holder: MomentPlayerViewHolder, value: Double) {
                    // NaN from 0 / 0 becomes 0 instead of reaching roundToLong, which would throw
                    // on NaN.
                    holder.binding.blazeMomentsProgress.setPosition(
                        value.takeIf { !it.isNaN() }?.roundToLong() ?: 0L
                    )
                }

                val currentHolder = findViewHolderAt(index) as? MomentPlayerViewHolder
                if (currentHolder != null) {
                    updateProgressAt(currentHolder, percentage)
                }

                if (index > 0) {
                    val previousHolder = findViewHolderAt(index - 1) as? MomentPlayerViewHolder
                    if (previousHolder != null) {
                        updateProgressAt(previousHolder, 0.0)
                    }
                }

                if (index < currentList.size - 1) {
                    val nextHolder = findViewHolderAt(index + 1) as? MomentPlayerViewHolder
                    if (nextHolder != null) {
                        updateProgressAt(nextHolder, 0.0)
                    }
                }
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher(throwable, null)
            }
        }
    }

    suspend fun updatePlayerState(
        playerState: PlayerState,
        position: Int
    ) {
        try {
            if (moduleType == 0) {
                val holder = findViewHolderAt(position) as? StoryItemViewHolder
                holder?.attachPlayerView(playerState)
            } else {
                val holder = findViewHolderAt(position) as? MomentPlayerViewHolder
                holder?.attachPlayerView(playerState)
            }
        } catch (ignored: Throwable) {
            BlazeSDK.globalThrowableCatcher(ignored, null)
        }
    }

    /**
     * Returns null rather than throwing, once the adapter is detached or the coroutine is
     * cancelled. It may suspend over several layout passes until a holder of the mode's type is
     * found at that adapter position.
     */
    suspend fun findViewHolderAt(position: Int): RecyclerView.ViewHolder? {
        return try {
            var holder: RecyclerView.ViewHolder? = null
            do {
                val found = recyclerView?.findViewHolderForAdapterPosition(position)
                holder = if (moduleType == 0) found as? StoryItemViewHolder else (found as? MomentPlayerViewHolder)
                // A holder of the wrong class is cast to null and counts as not found. The loop
                // then keeps waiting for layouts until cancellation or detachment.
                if (!coroutineContext.isActive || holder != null) break
                // The holder is not laid out yet: wait for the next layout pass and look again
                val view = recyclerView ?: break
                view.awaitLayout()
            } while (true)
            holder
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
            null
        }
    }

    /**
     * Sets the play/pause overlay and tap handling for the page at position, then strips both from
     * the pages on either side.
     */
    suspend fun updatePlayButton(
        playerPlayButtonState: MomentPlayerPlayButtonState,
        position: Int
    ) {
        try {
            val currentViewHolder = findViewHolderAt(position) as MomentPlayerViewHolder?
            if (currentViewHolder != null) {
                val isVideo = (currentViewHolder.currentItem?.content is Video)
                currentViewHolder.binding.run {
                    // Non-video items never show the button and ignore taps on the player.
                    if (isVideo.not()) {
                        blazeMomentsPlayPause.visibility = View.GONE
                        playerContainer.setOnClickListener(null)
                    } else {
                        // The button is shown only while paused, so a playing video stays
                        // uncovered.
                        blazeMomentsPlayPause.visibility =
                            if (playerPlayButtonState.isPlaying) View.GONE else View.VISIBLE

                        // The click listener is built with the current isPlaying value, so it must
                        // be replaced on each state change. When interaction is disabled, no tap
                        // handler is installed at all.
                        if (playerPlayButtonState.isUserInteractionEnabled) {
                            playerContainer.setOnClickListener(
                                PlayPauseClickListener(
                                    currentViewHolder,
                                    playerPlayButtonState.isPlaying
                                )
                            )
                        } else {
                            playerContainer.setOnClickListener(null)
                        }
                    }
                }
            }

            // Neighbours lose the overlay and the tap handler, so only the page at position reacts
            // to taps.
            if (position > 0) {
                val previousViewHolder = findViewHolderAt(position - 1) as MomentPlayerViewHolder?
                previousViewHolder?.let {
                    it.binding.run {
                        blazeMomentsPlayPause.visibility = View.GONE
                        playerContainer.setOnClickListener(null)
                    }
                }
            }
            if (position < currentList.size - 1) {
                val nextViewHolder = findViewHolderAt(position + 1) as MomentPlayerViewHolder?
                nextViewHolder?.let {
                    it.binding.run {
                        blazeMomentsPlayPause.visibility = View.GONE
                        playerContainer.setOnClickListener(null)
                    }
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Rebinds the story page at position to a new playable. It does nothing when the page is
     * missing or already shows an item with the same id.
     */
    suspend fun updatePlayable(position: Int, blazePlayableItem: BlazePlayableItem) {
        try {
            val holder = findViewHolderAt(position) as StoryItemViewHolder?
            if (holder != null) {
                val currentId = holder.currentItem?.id

                if (currentId != blazePlayableItem.id) {
                    // This is true only when there is a current item and both items count the same
                    // number of progress segments. For example, 3 and 3 give true, so bind
                    // receives false; 3 and 4, or no current item, give false, so bind receives
                    // true.
                    var sumBool = if (holder.currentItem != null) {
                        holder.countProgressSegments(blazePlayableItem) ==
                                holder.countProgressSegments(holder.currentItem!!)
                    } else {
                        false
                    }
                    holder.bind(blazePlayableItem, !(sumBool))
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Reveals the player under the preview. The two modes differ: stories use UiHelpers.hide,
     * while moments set INVISIBLE, which keeps the preview's layout space.
     */
    suspend fun hidePreview(index: Int) {
        try {
            if (moduleType == 0) {
                (findViewHolderAt(index) as? StoryItemViewHolder)?.binding?.let {
                    UiHelpers.hide(it.blazePreviewImage)
                }
            } else {
                (findViewHolderAt(index) as? MomentPlayerViewHolder)
                    ?.binding?.blazePreviewImage?.visibility = View.INVISIBLE
            }

        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    suspend fun removeInteraction(position: Int) {
        // Without the shared web view, which exists only while the adapter is attached, there is
        // nothing to place.
        val host = webViewPool ?: return

        if (moduleType == 0) {
            val holder = findViewHolderAt(position) as? StoryItemViewHolder ?: return
            try {
                val container = holder.binding.blazeInteractionContainer
                // The shared view is first stopped and hidden, and the previous one-shot listener
                // stored in the holder is removed. This is needed so a stale pending run cannot
                // act on the view after it moves.
                host.clearAnimation()
                host.visibility = View.GONE
                // In story holders the field named player holds the OneShotPreDrawListener stored
                // below.
                holder.player?.removeListener()

                // Pages with no current item, or with ad content that has no interaction, end here
                // with the web view left hidden.
                val blazePlayableItem = holder.currentItem ?: return
                val interactionOverlay = when (val it = blazePlayableItem.type) {
                    is StoryContent -> it.page.interaction
                    is MomentContent -> it.moment.interaction
                    is AdContent, is AdItemContent -> null
                }
                if (interactionOverlay == null) return
                host.visibility = View.GONE

                // A view can have only one parent, and addView throws otherwise. The web view is
                // therefore detached from its previous page before being added to this container.
                if (container !== host.parent) {
                    (host.parent as? ViewGroup)?.removeView(host)
                    container.addView(host)
                }

                val itemListener = ScreenState2(
                    blazePlayableItem = blazePlayableItem,
                    viewHolder = holder,
                    interactionOverlay = interactionOverlay,
                    webView = host,
                    3
                )

                // The runnable runs once, just before the container's next draw, when its size is
                // known. The returned listener is kept so the next call can cancel it if it has
                // not run yet.
                holder.player = OneShotPreDrawListener.add(
                    container,
                    OffsetLayoutRunnable(
                        container,
                        interactionOverlay,
                        host,
                        itemListener,
                        0
                    )
                )

            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher(throwable, null)
            }
        } else {
            // Same flow as the story branch, using the moment holder's footerTransition field and
            // the mode values 4 and 1.
            val holder = findViewHolderAt(position) as? MomentPlayerViewHolder ?: return
            try {
                val container = holder.binding.blazeInteractionContainer
                host.clearAnimation()
                host.visibility = View.GONE
                // For moment holders the pending one-shot listener is stored in footerTransition.
                holder.footerTransition?.removeListener()

                val blazePlayableItem = holder.currentItem ?: return
                val interactionOverlay = when (val it = blazePlayableItem.type) {
                    is StoryContent -> it.page.interaction
                    is MomentContent -> it.moment.interaction
                    is AdContent, is AdItemContent -> null
                }
                if (interactionOverlay == null) return
                host.visibility = View.GONE

                if (container !== host.parent) {
                    (host.parent as? ViewGroup)?.removeView(host)
                    container.addView(host)
                }

                val itemListener = ScreenState2(
                    blazePlayableItem = blazePlayableItem,
                    viewHolder = holder,
                    interactionOverlay = interactionOverlay,
                    webView = host,
                    4
                )

                // Kept in the holder so the next call can remove it before placing the web view
                // again.
                holder.footerTransition = OneShotPreDrawListener.add(
                    container,
                    OffsetLayoutRunnable(
                        container,
                        interactionOverlay,
                        host,
                        itemListener,
                        1
                    )
                )
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher(throwable, null)
            }
        }
    }

    /**
     * Delegates to removeInteraction, and catches anything that escapes it outside its own try
     * blocks.
     */
    suspend fun clearInteraction(index: Int) {
        try {
            removeInteraction(index)
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }

    /**
     * Applies the mute state to the page at position and to both neighbours, so a swipe to an
     * adjacent page keeps the same sound setting.
     */
    suspend fun applyMuteState(position: Int, isMuted: Boolean) {
        try {
            (findViewHolderAt(position) as StoryItemViewHolder?)?.setMuted(isMuted)
            // The neighbour bounds match those in updateStoryProgress, so no lookup goes outside
            // the list.
            if (position > 0) {
                (findViewHolderAt(position - 1) as StoryItemViewHolder?)?.setMuted(
                    isMuted
                )
            }
            if (position < currentList.size - 1) {
                (findViewHolderAt(position + 1) as StoryItemViewHolder?)
                    ?.setMuted(isMuted)
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher(throwable, null)
        }
    }
}
