/*
 * Drives one Media3 player through a single playable item at a time, moving the UI state from
 * InitialState to ReadyToPrepareUIState (resetPlayer) and then to ReadyToPlayState (play).
 * resetPlayer detaches every listener and job from the PlayerBinding, stops the player and clears
 * the progress, loading and playback flows. play then attaches a fresh set of listeners and a
 * source-loading job, loads the video as the only media item, prepares it and starts playback
 * through setPlaybackActive. Images have no player playback and advance through a
 * PlaybackTimeTicker job instead. updateControls folds the player, the state flow and hasStarted
 * into a ControlsState posted on resumeCommands, and nearly every step hands its exceptions to
 * BlazeSDK.globalThrowableCatcher instead of throwing.
 */
package app.playback.events

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import player.PlayerHolder as PlayerBinding
import app.cache.PlaybackCache
import app.coroutines.launchOnSdkScope as launchInSdkScope
import app.factory.PlayerFactory
import app.lambdas.DispatchingLambda
import app.shared.GlobalMuteState
import states.PlayerState
import app.state.TrackInfo
import app.viewmodel.BaseViewModel
import blaze.models.Image
import blaze.models.BlazePlayableItem
import blaze.models.Placeholder
import blaze.models.Video
import com.ixsafen.blazesdk.BlazeSDK
import androidx.media3.common.MediaItem as k0_2
import androidx.media3.common.Player
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.media3.exoplayer.ExoPlayer as f0_2
import app.playback.events.PlaybackEndedAction as PlaybackListenerCallback
import app.playback.events.PlayerErrorHandler as PlayerErrorCallback
import app.playback.events.PlayerEventHandler as PlayerEventCallback
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Open so that subclasses can override reset and releasePlayer; each player call in this class
 * first casts binding.player to f0_2, so a binding holding another Player type fails that cast,
 * and the surrounding catch routes the error to globalThrowableCatcher.
 */
open class PlaybackViewModel : BaseViewModel() {

    var isEnabled = false
    var playerFactory: PlayerFactory? = null

    /** The player fragments hand their factory in under this name: the same value as [playerFactory]. */
    var eventTracker: PlayerFactory?
        get() = playerFactory
        set(value) {
            playerFactory = value
        }
    /**
     * The image progress ticker. It is cancelled on every reset, on pause and before each restart
     * of tracking. It is not replaced for video content, so it can keep pointing at a cancelled
     * job.
     */
    var progressJob: Job? = null
    /**
     * Holds the player together with one slot per listener and job. Each slot holds at most one
     * registered object, because play removes the old one before adding its replacement. It is
     * null after releasePlayer, which turns every later player call here into a no-op.
     */
    var playerBinding: PlayerBinding? = null

    /** The playing Media3 player (the binding's), which the moments seek bar seeks in. */
    val player: Player? get() = playerBinding?.player

    /** Set while the moments seek bar is dragged (MomentSeekBarListener). */
    @JvmField
    var isScrubbing = false

    val loadingState = MutableStateFlow(false)
    /**
     * The same MutableStateFlow instance, not a read-only view, so writes through either name are
     * the same write.
     */
    val loading = loadingState

    /**
     * Holds (position, duration) in ms; position, duration and progressPercent all read it, and
     * resetPlayer sets it back to (0, 0).
     */
    val progressState = MutableStateFlow(Pair(0L, 0L))
    val progress = progressState

    var queue: List<BlazePlayableItem> = emptyList()
    /**
     * Takes the value that queue holds at construction. Assigning a new list to queue later does
     * not update this flow.
     */
    val queueState = MutableStateFlow(queue)
    val queueFlow = queueState

    /**
     * While true, updateControls repeats the last posted isPlaying with the second flag false, and
     * posts nothing if no ControlsState was posted yet.
     */
    var reloadPending = false

    /**
     * Starts as InitialState(null), so currentPlayable is null until resetPlayer supplies a
     * playable.
     */
    val stateFlow = MutableStateFlow<PlaybackUiState?>(InitialState(null))
    val state = stateFlow

    val errorLiveData = MutableLiveData<Any?>()
    val errors = errorLiveData

    val playCommands = MutableLiveData<Any?>()
    val seekCommands = MutableLiveData<Any?>()
    /**
     * Typed Any?, but updateControls casts its value to ControlsState?, so any other value stored
     * here makes that cast throw, which is caught there.
     */
    val resumeCommands = MutableLiveData<Any?>()

    /**
     * setMuted writes the muted flag through this reference after changing the player volume.
     */
    @JvmField
    val mutedState = GlobalMuteState.muted
    /**
     * updateControls reads this through playbackStates and reports a not-playing, not-ready
     * ControlsState while it is STATE_BUFFERING.
     */
    val playbackState = MutableStateFlow(PlayerState.STATE_IDLE)
    val playbackStates = playbackState

    val sourceTitle = MutableStateFlow<String?>(null)
    /**
     * filterNotNull drops the initial null, so collectors get nothing until applyPlayableMetadata
     * sets a title.
     */
    val sourceTitleFlow = sourceTitle.filterNotNull()

    val trackInfo = MutableStateFlow<TrackInfo?>(null)
    val trackInfoFlow = trackInfo.filterNotNull()

    val currentPlayable: BlazePlayableItem?
        get() {
            // Every UI state carries its playable. Only a null state yields null, which never
            // happens after construction unless something writes null.
            return when (val value = stateFlow.value) {
                is InitialState -> value.playable
                is ReadyToPrepareUIState -> value.playable
                is ReadyToPlayState -> value.playable
                null -> null
            }
        }

    /** The playback position in ms (the first of [progress]); Java callers read getPosition(). */
    val position: Long get() = progressState.value.first

    val duration: Long get() = progressState.value.second

    val progressPercent: Int
        get() {
            // For example, position 1500 and duration 6000 give 25. A duration of 0 gives NaN
            // (0/0), which maps to 0, or Infinity when the position is positive. roundToInt turns
            // Infinity into Int.MAX_VALUE, and the minOf then caps that at 100, as it does for a
            // position past the duration.
            val progress = progressState.value.first.toDouble() / duration * 100

            return minOf(
                if (progress.isNaN()) {
                    0
                } else {
                    progress.roundToInt()
                },
                100
            )
        }

    companion object {
        /**
         * JvmStatic lets Java callers use PlaybackViewModel.resetPlayer(vm, playable) without
         * going through Companion.
         */
        @JvmStatic
        fun resetPlayer(viewModel: PlaybackViewModel, playable: BlazePlayableItem?) {
            // A null playable leaves everything as it is.
            if (playable != null) {
                try {
                    viewModel.progressJob?.cancel(null)

                    // Re-selecting the current item only resumes. setPlaybackActive(true) does
                    // nothing unless play already moved the state to ReadyToPlayState.
                    if (playable == viewModel.currentPlayable) {
                        viewModel.setPlaybackActive(active = true)
                    } else {
                        // Publishing the new playable first makes currentPlayable report it while
                        // the old listeners are still being torn down.
                        viewModel.stateFlow.value = InitialState(playable)

                        // Detach every listener and job from the previous playable
                        viewModel.playerBinding?.let { binding ->
                            binding.completionEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            // Every slot is nulled as well as removed, so the next play starts
                            // from empty slots.
                            binding.completionEventListener = null
                            binding.booleanEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            binding.booleanEventListener = null
                            binding.playerStateEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            // The player-state listener also owns a job, which is cancelled along
                            // with it.
                            binding.playerStateJob?.cancel(null)
                            binding.playerStateEventListener = null
                            binding.playerStateJob = null
                            // Cancels any source loading still running for the previous playable.
                            binding.loadSourcesJob?.cancel(null)
                            binding.loadSourcesJob = null
                            binding.directionEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            binding.directionEventListener = null
                            binding.errorEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            binding.errorEventListener = null
                            binding.stateEventListener?.let { (binding.player as f0_2).removeListener(it) }
                            binding.stateEventListener = null
                        }

                        // The listeners are already detached, so the pause and the stop below
                        // reach none of the previous playable's callbacks.
                        viewModel.setPlaybackActive(active = false)

                        // Stop the player and clear the current cues
                        viewModel.playerBinding?.let { binding ->
                            val player = binding.player as f0_2
                            player.stop()
                        }

                        // Position and duration go back to zero, so progressPercent reads 0 (NaN)
                        // until new progress arrives.
                        viewModel.progressState.value = Pair(0L, 0L)
                        viewModel.loadingState.value = false
                        viewModel.playbackState.value = PlayerState.STATE_IDLE
                        // This is the precondition that play checks, so play works only after this
                        // line is reached for the same playable.
                        viewModel.stateFlow.value = ReadyToPrepareUIState(playable)
                    }
                } catch (e: Throwable) {
                    // Any failure above leaves the reset partly done, for example with the
                    // listeners removed but the state still InitialState.
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
        }
    }

    /**
     * Until this is set true, updateControls reports ControlsState(true, false) regardless of the
     * player.
     */
    val hasStarted = AtomicBoolean(false)
    val playbackEvents = MutableLiveData<Boolean>()

    /**
     * Video sets the title from its loading image and fills trackInfo. Image sets only the title
     * from its own URL. Placeholder changes nothing, so the previous item's values stay visible.
     */
    fun applyPlayableMetadata(playable: BlazePlayableItem) {
        when (val content = playable.content) {
            is Video -> {
                sourceTitle.value = content.loadingImageUrl
                trackInfo.value = TrackInfo(
                    urlString = content.urlString,
                    bitRate = content.bitRate,
                    fileSize = content.fileSize
                )
            }
            is Image -> sourceTitle.value = content.urlString
            is Placeholder -> {}
        }
    }

    /**
     * Volume is 0 or 1 with no level in between. The shared flag is updated even with no binding
     * or a failed volume call, because each volume call has its own catch.
     */
    fun setMuted(muted: Boolean) {
        try {
            if (muted) {
                playerBinding?.let { binding ->
                    try {
                        (binding.player as f0_2).setVolume(0.0f)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            } else {
                playerBinding?.let { binding ->
                    try {
                        (binding.player as f0_2).setVolume(1.0f)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
            mutedState.value = muted
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun play(playable: BlazePlayableItem) {
        // Runs only right after resetPlayer prepared this same playable. Example: with the state
        // holding A, play(B) does nothing at all.
        if (stateFlow.value is ReadyToPrepareUIState) {
            if (currentPlayable == playable) {
                // The state is switched before anything is attached, so the
                // setPlaybackActive(true) at the end passes its ReadyToPlayState check.
                stateFlow.value = ReadyToPlayState(playable)
                // Images and placeholders skip all listener and media setup but still reach
                // setPlaybackActive(true), which starts the ticker for images.
                currentPlayable?.let { activePlayable ->
                    when (activePlayable.content) {
                        is Video -> {
                            try {
                                playerBinding?.apply {
                                    val callback = PlaybackListenerCallback(this@PlaybackViewModel, 1)
                                    try {
                                        // Removing the previous listener before adding the new one
                                        // keeps repeated play calls from stacking listeners on the
                                        // player.
                                        completionEventListener?.let { (player as f0_2).removeListener(it) }
                                        val listener = CompletionEventListener(playable, this, callback)
                                        completionEventListener = listener
                                        (player as f0_2).addListener(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            try {
                                playerBinding?.apply {
                                    val callback = PlayerEventCallback(this@PlaybackViewModel, 1)
                                    try {
                                        booleanEventListener?.let { (player as f0_2).removeListener(it) }
                                        val listener = BooleanEventListener(playable, this, callback)
                                        booleanEventListener = listener
                                        (player as f0_2).addListener(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            try {
                                playerBinding?.apply {
                                    val callback = DispatchingLambda(this@PlaybackViewModel, 20)
                                    try {
                                        // The previous source-loading job is cancelled before the
                                        // new one is launched on the SDK scope, so only one runs
                                        // per binding.
                                        loadSourcesJob?.cancel(null)
                                        loadSourcesJob = BlazeSDK.launchInSdkScope(
                                            LoadSourcesTask(this, playable, callback, null)
                                        )
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            var newPlaybackState = 2

                            try {
                                playerBinding?.apply {
                                    val callback = PlayerEventCallback(this@PlaybackViewModel, 2)
                                    try {
                                        playerStateEventListener?.let { (player as f0_2).removeListener(it) }
                                        // The job tied to the old player-state listener is
                                        // cancelled and cleared together with that listener.
                                        playerStateJob?.cancel(null)
                                        playerStateJob = null
                                        val listener = PlayerStateEventListener(playable, this, callback)
                                        playerStateEventListener = listener
                                        (player as f0_2).addListener(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            try {
                                playerBinding?.apply {
                                    val callback = PlayerEventCallback(this@PlaybackViewModel, 0)
                                    try {
                                        directionEventListener?.let { (player as f0_2).removeListener(it) }
                                        val listener = DirectionEventListener(playable, this, callback)
                                        directionEventListener = listener
                                        (player as f0_2).addListener(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            try {
                                playerBinding?.apply {
                                    val callback = PlayerErrorCallback(this@PlaybackViewModel)
                                    try {
                                        errorEventListener?.let { (player as f0_2).removeListener(it) }
                                        val listener = ErrorEventListener(playable, this, callback)
                                        errorEventListener = listener
                                        (player as f0_2).addListener(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            // Unlike the blocks above there is no inner try, so a failure here is
                            // caught only by the outer catch.
                            try {
                                playerBinding?.apply {
                                    val callback = PlaybackListenerCallback(this@PlaybackViewModel, 0)
                                    stateEventListener?.let { (player as f0_2).removeListener(it) }
                                    val listener = StateEventListener(playable, this, callback)
                                    stateEventListener = listener
                                    (player as f0_2).addListener(listener)
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            // With no binding, no media item is set, yet play still goes on to
                            // setPlaybackActive.
                            playerBinding?.let { binding ->
                                val videoSourceUrl = when (val c = playable.content) {
                                    is Video -> c.urlString
                                    is Image, is Placeholder -> null
                                }

                                // Builds the media item for the video source
                                var mediaItem: k0_2? = null
                                if (videoSourceUrl != null) {
                                    val mediaId = playable.id
                                    val uri = Uri.parse(videoSourceUrl)
                                    // The playable's id becomes the media id, and the video URL
                                    // string is parsed into the item's Uri.
                                    mediaItem = k0_2.Builder().setMediaId(mediaId).setUri(uri).build()
                                }

                                if (mediaItem != null) {
                                    // Replaces the whole playlist with this single media item
                                    val player = binding.player as f0_2
                                    val items = ImmutableList.of(mediaItem)
                                    // setMediaItems replaces the whole playlist, and prepare comes
                                    // after it so the player loads this item.
                                    player.setMediaItems(items)
                                    (binding.player as f0_2).prepare()
                                }
                            }
                        }
                        is Image -> Unit
                        is Placeholder -> Unit
                    }
                }
                // Called after prepare, so for video the play() call applies to the freshly loaded
                // item.
                setPlaybackActive(active = true)
            }
        }
    }

    /**
     * true resumes only from ReadyToPlayState; false always cancels the ticker and pauses the
     * player, whatever the state.
     */
    fun setPlaybackActive(active: Boolean) {
        try {
            if (active) {
                val state = stateFlow.value
                if (state !is ReadyToPlayState) {
                    return
                }
                // Only video drives the player. Images rely on the ticker started below.
                if (currentPlayable?.content is Video) {
                    playerBinding?.let { binding ->
                        try {
                            val player = binding.player as f0_2
                            player.play()
                        } catch (e: Throwable) {
                            BlazeSDK.globalThrowableCatcher(e, null)
                        }
                    }
                }
                // Runs for every content type, but startProgressTracking launches a job only for
                // images.
                startProgressTracking()
            } else {
                progressJob?.cancel(null)
                playerBinding?.let { binding ->
                    try {
                        val player = binding.player as f0_2
                        player.pause()
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /** Resets the player to [playable] (the companion's resetPlayer on this view model). */
    fun resetPlayer(playable: BlazePlayableItem?) = resetPlayer(this, playable)

    /** Forgets where the player is in its list (a subclass's own position); nothing here. */
    open fun reset() {
    }

    /**
     * Releases the player, cancels source loading and drops the binding, so later calls skip the
     * player. The listener slots are not cleared here.
     */
    open fun releasePlayer() {
        try {
            playerBinding?.let { binding ->
                try {
                    (binding.player as f0_2).release()
                    binding.loadSourcesJob?.cancel(null)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
            playerBinding = null
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
        // Outside both catches, so the cache is cleared even when releasing the player failed.
        PlaybackCache.entries.clear()
    }

    /**
     * Restarts image progress. The old job is always cancelled, and a new one exists only when the
     * current content is an Image.
     */
    fun startProgressTracking() {
        try {
            progressJob?.cancel(null)
            // A mutable holder seeded with the current position, so a ticker started after a pause
            // is given the position already reached rather than zero.
            val firstValue = Ref.LongRef().apply { element = progressState.value.first }
            val image = currentPlayable?.content as? Image
            if (image != null) {
                progressJob = launchJob(PlaybackTimeTicker(image, firstValue, this))
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun updateControls() {
        try {
            // Checked in order: reload pending, buffering, not yet ReadyToPlayState, not started,
            // and finally the live player. Only the last case yields a second flag of true.
            val controlsState = if (reloadPending) {
                (resumeCommands.value as ControlsState?)?.let { ControlsState(it.isPlaying, false) }
            } else if (playbackStates.value == PlayerState.STATE_BUFFERING) {
                ControlsState(true, false)
            } else if (stateFlow.value !is ReadyToPlayState) {
                ControlsState(true, false)
            } else if (!hasStarted.get()) {
                ControlsState(true, false)
            } else {
                // Playing only when ready, playWhenReady is set and playback is not suppressed
                var isPlaying = false
                playerBinding?.let { binding ->
                    try {
                        val player = binding.player as f0_2
                        // Media3 STATE_READY is 3 and suppression reason 0 means none. Example: a
                        // ready player with playWhenReady set but suppressed gives
                        // ControlsState(false, true).
                        if (player.playbackState == 3 && player.playWhenReady) {
                            if (player.playbackSuppressionReason == 0) {
                                isPlaying = true
                            }
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
                ControlsState(isPlaying, true)
            }
            // Null only from the reloadPending case with no earlier ControlsState, and then
            // nothing is posted.
            if (controlsState != null) {
                resumeCommands.value = controlsState
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
