package app.playback.events

import android.net.Uri
import androidx.lifecycle.l0_2
import androidx.lifecycle.MutableLiveData
import app.binding.PlayerBinding
import app.cache.PlaybackCache
import app.coroutines.launchInSdkScope
import app.factory.PlayerFactory
import app.lambdas.DispatchingLambda
import app.shared.GlobalMuteState
import app.state.PlayerState
import app.state.TrackInfo
import app.viewmodel.BaseViewModel
import blaze.models.Image
import blaze.models.BlazePlayableItem
import blaze.models.Placeholder
import blaze.models.Video
import com.ixsafen.blazesdk.BlazeSDK
import e5.a0_2
import e5.b0_2
import e5.c0_2
import e5.e0_2
import e5.g0_2
import e5.k0_2
import e5.y_2
import eg.o0_2
import eg.o1_2
import h5.z_2
import k4.w_2
import kotlinx.coroutines.flow.MutableStateFlow
import n5.d1_2
import n5.f0_2
import n5.x0_2
import u5.w0_2
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

open class PlaybackViewModel : BaseViewModel() {

    var isEnabled = false
    var playerFactory: PlayerFactory? = null
    var progressJob: Job? = null
    var playerBinding: PlayerBinding? = null

    val loadingState = MutableStateFlow(false)
    val loading = loadingState

    val progressState = MutableStateFlow(Pair(0L, 0L))
    val progress = progressState

    var queue: List<BlazePlayableItem> = emptyList()
    /**
     * The flow holds the list present at construction. Later assignments to queue do not update
     * it.
     */
    val queueState = MutableStateFlow(queue)
    val queueFlow = queueState

    var reloadPending = false

    val stateFlow = MutableStateFlow<PlaybackUiState?>(InitialState(null))
    val state = stateFlow

    val errorLiveData = MutableLiveData<Any?>()
    val errors = errorLiveData

    val playCommands = l0_2(1)
    val seekCommands = l0_2(1)
    val resumeCommands = l0_2(1)

    val mutedState = GlobalMuteState.muted
    val playbackState = MutableStateFlow(PlayerState.STATE_IDLE)
    val playbackStates = playbackState

    val sourceTitle = MutableStateFlow<String?>(null)
    val sourceTitleFlow = w_2(sourceTitle, 5)

    val trackInfo = MutableStateFlow<TrackInfo?>(null)
    val trackInfoFlow = w_2(trackInfo, 5)

    val currentPlayable: BlazePlayableItem?
        get() {
            // A null state gives no current playable.
            return when (val value = stateFlow.value) {
                is InitialState -> value.playable
                is ReadyToPrepareUIState -> value.playable
                is ReadyToPlayState -> value.playable
                null -> null
            }
        }

    val duration: Long get() = progressState.value.second

    val progressPercent: Int
        get() {
            // For example, a position of 30000 over a duration of 120000 gives 25. When both are 0
            // the division is NaN and the result is 0. A nonzero position over a zero duration is
            // infinite, rounds to Int.MAX_VALUE and is capped at 100.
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
        @JvmStatic
        fun resetPlayer(viewModel: PlaybackViewModel, playable: BlazePlayableItem?) {
            if (playable != null) {
                try {
                    // Cancelled before either branch. On the same-playable branch,
                    // setPlaybackActive restarts tracking only when the state is ready to play.
                    viewModel.progressJob?.cancel(null)

                    // Resetting to the playable already held skips the teardown. setPlaybackActive
                    // only resumes it if the state is already ReadyToPlayState.
                    if (playable == viewModel.currentPlayable) {
                        viewModel.setPlaybackActive(active = true)
                    } else {
                        // A throw before the final state assignment leaves InitialState. play()
                        // ignores every state but ReadyToPrepareUIState, so a failed reset blocks
                        // playback of this playable until it is reset again.
                        viewModel.stateFlow.value = InitialState(playable)

                        // Detach every listener and job from the previous playable
                        viewModel.playerBinding?.let { binding ->
                            binding.completionEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.completionEventListener = null
                            binding.booleanEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.booleanEventListener = null
                            binding.playerStateEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.playerStateJob?.c(null)
                            binding.playerStateEventListener = null
                            binding.playerStateJob = null
                            binding.loadSourcesJob?.c(null)
                            binding.loadSourcesJob = null
                            binding.directionEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.directionEventListener = null
                            binding.errorEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.errorEventListener = null
                            binding.stateEventListener?.let { (binding.player as f0_2).J(it) }
                            binding.stateEventListener = null
                        }

                        // The state is InitialState here. The inactive branch does not check the
                        // state, so it still runs against the outgoing player.
                        viewModel.setPlaybackActive(active = false)

                        // Stop the player and clear the current cues
                        viewModel.playerBinding?.let { binding ->
                            val player = binding.player as f0_2
                            player.W()
                            player.A.e(1, player.z())
                            player.R(null)
                            player.c0 = g5.c_2(player.h0.r, o1_2.f)
                        }

                        // Progress, loading and player state go back to their starting values
                        // before the new playable is exposed as ReadyToPrepareUIState.
                        viewModel.progressState.value = Pair(0L, 0L)
                        viewModel.loadingState.value = false
                        viewModel.playbackState.value = PlayerState.STATE_IDLE
                        viewModel.stateFlow.value = ReadyToPrepareUIState(playable)
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
        }
    }

    val hasStarted = AtomicBoolean(false)
    val playbackEvents = MutableLiveData<Boolean>()

    fun applyPlayableMetadata(playable: BlazePlayableItem) {
        // Placeholder leaves the previous title and track info in place.
        when (val content = playable.content) {
            is Video -> {
                // For Video the title flow carries the loading image URL, not the video URL.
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

    fun setMuted(muted: Boolean) {
        try {
            // Muting passes 0.0f to Q and unmuting passes 1.0f.
            if (muted) {
                playerBinding?.let { binding ->
                    try {
                        (binding.player as f0_2).Q(0.0f)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            } else {
                playerBinding?.let { binding ->
                    try {
                        (binding.player as f0_2).Q(1.0f)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
            // The shared mute flag is updated even with no binding or when the Q call fails, so
            // the value persists beyond this player.
            mutedState.k(muted)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun play(playable: BlazePlayableItem) {
        // Calls are ignored unless resetPlayer has prepared this exact playable. A second call
        // finds ReadyToPlayState and does nothing.
        if (stateFlow.value is ReadyToPrepareUIState) {
            if (currentPlayable == playable) {
                // Set first because setPlaybackActive(true) at the end returns early for any other
                // state.
                stateFlow.value = ReadyToPlayState(playable)
                currentPlayable?.let { activePlayable ->
                    when (activePlayable.content) {
                        is Video -> {
                            try {
                                playerBinding?.apply {
                                    val callback = PlaybackListenerCallback(this@PlaybackViewModel, 1)
                                    try {
                                        // Each listener block calls J with the listener already
                                        // stored before adding a new one, so calling play again
                                        // never stores two. Each block has its own try, so one
                                        // failed registration does not stop the rest.
                                        completionEventListener?.let { (player as f0_2).J(it) }
                                        val listener = CompletionEventListener(playable, this, callback)
                                        completionEventListener = listener
                                        (player as f0_2).l.a(listener)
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
                                        booleanEventListener?.let { (player as f0_2).J(it) }
                                        val listener = BooleanEventListener(playable, this, callback)
                                        booleanEventListener = listener
                                        (player as f0_2).l.a(listener)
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
                                        // Only one source-loading job is kept per binding: the
                                        // previous one is cancelled before the new launch.
                                        loadSourcesJob?.c(null)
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

                            // Stays 2 unless the timeline check below replaces it with 4 or with
                            // the state the player already reports.
                            var newPlaybackState = 2

                            try {
                                playerBinding?.apply {
                                    val callback = PlayerEventCallback(this@PlaybackViewModel, 2)
                                    try {
                                        playerStateEventListener?.let { (player as f0_2).J(it) }
                                        // The state job belongs to the previous listener, so it is
                                        // cancelled and dropped along with it.
                                        playerStateJob?.c(null)
                                        playerStateJob = null
                                        val listener = PlayerStateEventListener(playable, this, callback)
                                        playerStateEventListener = listener
                                        (player as f0_2).l.a(listener)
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
                                        directionEventListener?.let { (player as f0_2).J(it) }
                                        val listener = DirectionEventListener(playable, this, callback)
                                        directionEventListener = listener
                                        (player as f0_2).l.a(listener)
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
                                        errorEventListener?.let { (player as f0_2).J(it) }
                                        val listener = ErrorEventListener(playable, this, callback)
                                        errorEventListener = listener
                                        (player as f0_2).l.a(listener)
                                    } catch (e: Throwable) {
                                        BlazeSDK.globalThrowableCatcher(e, null)
                                    }
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            try {
                                playerBinding?.apply {
                                    val callback = PlaybackListenerCallback(this@PlaybackViewModel, 0)
                                    stateEventListener?.let { (player as f0_2).J(it) }
                                    val listener = StateEventListener(playable, this, callback)
                                    stateEventListener = listener
                                    (player as f0_2).l.a(listener)
                                }
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }

                            playerBinding?.let { binding ->
                                val videoSourceUrl = when (val c = playable.content) {
                                    is Video -> c.urlString
                                    is Image, is Placeholder -> null
                                }

                                // Builds the media item for the video source
                                var mediaItem: k0_2? = null
                                // Only Video content yields a URL, so Image and Placeholder build
                                // no media item and leave the player untouched.
                                if (videoSourceUrl != null) {
                                    val clippingBuilder = y_2()
                                    val drmBuilder = b0_2()
                                    val subtitles = o1_2.f
                                    val requestMetadata = g0_2.d
                                    val mediaId = playable.id
                                    val uri = Uri.parse(videoSourceUrl)
                                    oe.g_2.p(drmBuilder.b == null || drmBuilder.a != null)
                                    val localConfiguration = if (uri != null) {
                                        var drmConfiguration: c0_2? = null
                                        if (drmBuilder.a != null) {
                                            drmConfiguration = c0_2(drmBuilder)
                                        }
                                        e5.f0_2(uri, null, drmConfiguration, null, Collections.emptyList(), null, subtitles, null)
                                    } else {
                                        null
                                    }
                                    mediaItem = k0_2(
                                        mediaId,
                                        a0_2(clippingBuilder),
                                        localConfiguration,
                                        e0_2(
                                            -9223372036854775807L,
                                            -9223372036854775807L,
                                            -9223372036854775807L,
                                            -3.4028235E38f,
                                            -3.4028235E38f
                                        ),
                                        e5.n0_2.J,
                                        requestMetadata
                                    )
                                }

                                if (mediaItem != null) {
                                    // Replaces the whole playlist with this single media item
                                    val player = binding.player as f0_2
                                    val items = o0_2.A(mediaItem)
                                    player.W()
                                    val mediaSources = ArrayList<Any?>()
                                    for (index in 0 until items.e) {
                                        val item = items.get(index) as k0_2
                                        mediaSources.add(player.q.b(item))
                                    }
                                    player.W()
                                    player.x(player.h0)
                                    player.t()
                                    player.G++
                                    val holders = player.o
                                    if (!holders.isEmpty()) {
                                        val size = holders.size
                                        // Removing from the last index down means no remaining
                                        // element shifts while the loop runs, and every holder
                                        // ends up removed.
                                        for (index in size - 1 downTo 0) {
                                            holders.removeAt(index)
                                        }
                                        // Rebuilds the shuffle order without the removed entries
                                        val shuffleOrder = player.L
                                        val oldIndices = shuffleOrder.b
                                        // Sized on the assumption that every index below size
                                        // appears exactly once in the old order. For example, with
                                        // size 3 the old order [4, 1, 3, 0, 2] becomes [1, 0].
                                        val newIndices = IntArray(oldIndices.size - size)
                                        var removedCount = 0
                                        for (index in oldIndices.indices) {
                                            var value = oldIndices[index]
                                            // Indices below size pointed at removed holders and
                                            // are dropped. Higher ones move down by size, and
                                            // negative values are kept unchanged.
                                            if (value >= 0 && value < size) {
                                                removedCount++
                                            } else {
                                                val target = index - removedCount
                                                if (value >= 0) {
                                                    value -= size
                                                }
                                                newIndices[target] = value
                                            }
                                        }
                                        // The new order draws its seed from the old order's random
                                        // source, so replacing the playlist does not restart from
                                        // a fixed seed.
                                        val seed = shuffleOrder.a.nextLong()
                                        player.L = w0_2(newIndices, Random(seed))
                                    }
                                    val holderList = ArrayList<x0_2>()
                                    for (index in 0 until mediaSources.size) {
                                        val mediaSource = mediaSources[index] as u5.a_2
                                        val holder = x0_2(mediaSource, player.p)
                                        holderList.add(holder)
                                        // The list was emptied above, so inserting at index keeps
                                        // holders in the same order as mediaSources.
                                        holders.add(index, n5.e0_2(holder.a.o, holder.b))
                                    }
                                    player.L = player.L.a(holderList.size)
                                    val timeline = d1_2(holders, player.L)
                                    val isEmpty = timeline.q()
                                    val windowCount = timeline.e
                                    if (!isEmpty && -1 >= windowCount) {
                                        throw e5.w_2()
                                    }
                                    val startIndex = timeline.a(player.F)
                                    val playbackInfo = player.E(
                                        player.h0,
                                        timeline,
                                        player.F(timeline, startIndex, -9223372036854775807L)
                                    )
                                    val currentState = playbackInfo.e
                                    // A valid start index with a state other than 1 becomes 4 when
                                    // the timeline is empty or the index is past the window count.
                                    // Otherwise the state the player reports is kept.
                                    if (startIndex != -1 && currentState != 1) {
                                        if (timeline.q() || startIndex >= windowCount) {
                                            newPlaybackState = 4
                                        }
                                    } else {
                                        newPlaybackState = currentState
                                    }
                                    val updatedInfo = playbackInfo.g(newPlaybackState)
                                    val startPositionUs = z_2.E(-9223372036854775807L)
                                    val currentShuffleOrder = player.L
                                    player.k.i.a(
                                        17,
                                        n5.h0_2(holderList, currentShuffleOrder, startIndex, startPositionUs)
                                    ).b()
                                    player.U(
                                        updatedInfo,
                                        0,
                                        1,
                                        !player.h0.b.a.equals(updatedInfo.b.a) && !player.h0.a.q(),
                                        4,
                                        player.u(updatedInfo),
                                        -1,
                                        false
                                    )
                                    (binding.player as f0_2).H()
                                }
                            }
                        }
                        is Image -> Unit
                        is Placeholder -> Unit
                    }
                }
                // Runs for every content type. For Image this is what starts the progress ticker.
                setPlaybackActive(active = true)
            }
        }
    }

    fun setPlaybackActive(active: Boolean) {
        try {
            if (active) {
                val state = stateFlow.value
                // Activation is ignored until play() has moved the state to ReadyToPlayState.
                if (state !is ReadyToPlayState) {
                    return
                }
                if (currentPlayable?.content is Video) {
                    playerBinding?.let { binding ->
                        try {
                            val player = binding.player as f0_2
                            player.W()
                            val focusResult = player.A.e(player.A(), true)
                            player.T(focusResult, if (focusResult != 1) 2 else 1, true)
                        } catch (e: Throwable) {
                            BlazeSDK.globalThrowableCatcher(e, null)
                        }
                    }
                }
                // Runs for all content. startProgressTracking only starts a ticker for Image.
                startProgressTracking()
            } else {
                // Deactivation runs in any state, so resetPlayer can call it while in
                // InitialState.
                progressJob?.cancel(null)
                playerBinding?.let { binding ->
                    try {
                        val player = binding.player as f0_2
                        player.W()
                        player.T(player.A.e(player.A(), false), 1, false)
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    open fun releasePlayer() {
        try {
            playerBinding?.let { binding ->
                try {
                    (binding.player as f0_2).I()
                    binding.loadSourcesJob?.c(null)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
            }
            // Cleared even when release throws, so later calls see no binding.
            playerBinding = null
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
        // Outside the try so the cache is cleared even if releasing the player fails.
        PlaybackCache.entries.clear()
    }

    fun startProgressTracking() {
        try {
            progressJob?.cancel(null)
            // Seeded with the current position so a restarted ticker begins from where progress
            // stood.
            val firstValue = Ref.LongRef().apply { element = progressState.value.first }
            val image = currentPlayable?.content as? Image
            // Only Image content gets a ticker here. For Video no progress job is started, and the
            // one cancelled above stays cancelled.
            if (image != null) {
                progressJob = launchJob(PlaybackTimeTicker(image, firstValue, this))
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    fun updateControls() {
        try {
            // While a reload is pending, the last posted controls keep their playing-or-loading
            // flag with the second flag false. If none were posted yet, nothing is posted.
            val controlsState = if (reloadPending) {
                (resumeCommands.d() as ControlsState?)?.let { ControlsState(it.isPlayingOrLoading, false) }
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
                        if (player.A() == 3 && player.z()) {
                            player.W()
                            if (player.h0.m == 0) {
                                isPlaying = true
                            }
                        }
                    } catch (e: Throwable) {
                        // A failing player query leaves isPlaying false rather than skipping the
                        // update.
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
                ControlsState(isPlaying, true)
            }
            if (controlsState != null) {
                resumeCommands.k(controlsState)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
