/*
 * Runs a full-screen pager of moments: it reads the player arguments into a
 * MomentsPlaylistViewModel, may show a first-time slide, then builds the pager, its adapter and
 * one shared player, and starts a load or an ads fetch. observeViewModel runs before readArguments
 * and links the view model's flows and live data to the pager, to page changes and to the close
 * and sound buttons. updatePlayback runs for each refreshed playable and only acts on the page the
 * pager is showing. The lifecycle methods start and pause playback with the fragment, release the
 * player, and send or listen for local dismiss broadcasts.
 */
package app.moments.player

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import app.blaze.di.SdkSingletons
import app.blaze.feed.PlayerAdapter
import app.coroutines.CoroutineHelpers
import app.data.DataSource
import app.dispatch.DismissBroadcastReceiver
import app.moments2.MomentsAdsFetchCoroutine
import app.moments2.MomentsLoadCoroutine
import app.moments2.MomentsPlaylistViewModel
import app.navigation.args.FirstTimeSlideFragmentArgs
import app.navigation.args.MomentsFragmentArgs
import app.player.PlayerViewHolder
import app.player.compose.attachLayoutManager
import app.session.BundleParcelables
import prefs.SDKPreferencesManager as PreferencesStore
import app.checks.ObjectHelpersBlaze.applyButtonTheme
import app.checks.ObjectHelpersBlaze.applyImageStates
import app.checks.ObjectHelpersBlaze.bindButtonTheme
import app.ui.common.BaseBindingFragment
import app.ui.common.FragmentCallbacks
import app.ui.extensions.launchWithLifecycle
import ui.views.show
import app.gestures.SwipeOrientation as Orientation
import app.ui.pager.MomentsPageChangeCallback
import app.ui.transformers.MomentsPageTransformer
import app.utils.ringerMode
import blaze.models.BlazePlayableItem
import blaze.models.Config
import blaze.models.Video
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import media.router.MediaRouterActivity
import ui.binding.FragmentMomentPlayerBinding
import stories.items

class MomentPlayerFragment : BaseBindingFragment<FragmentMomentPlayerBinding>(
    FragmentMomentPlayerBinding::inflate,
), FragmentCallbacks {

    /**
     * Stays null until setupViewPager runs, so every reader goes through a safe call; onDestroy
     * destroys and clears its web view pool.
     */
    internal var pagerAdapter: PlayerAdapter? = null
    @JvmField
    var playerArgs: MomentsFragmentArgs? = null
    /**
     * Set to true when the view model's lifecycleFlow emits ON_DESTROY, and never set back to
     * false here.
     */
    var wasDismissed = false
    val viewModel: MomentsPlaylistViewModel by viewModels()
    /**
     * Registered for "dismiss_running_player" in onViewCreated and unregistered in onDestroy, so
     * the two calls must stay paired.
     */
    val dismissReceiver = DismissBroadcastReceiver(this, 11)
    /**
     * Kept in a field, unlike the other MomentsEventHandler observers, so that onDestroy can
     * remove this exact instance from isPlayableMuted.
     */
    val mutedObserver = MomentsEventHandler(this, 4)
    /**
     * Registered in onResume and unregistered in onPause, so page changes are only reported while
     * the fragment is resumed.
     */
    val pageChangeCallback = MomentsPageChangeCallback(this)

    /**
     * Only tells the view model that the playlist was exited; unlike exitPlayer, it does not
     * remove the fragment or finish the activity.
     */
    override fun onBackPressed() {
        viewModel.exitPlaylist(EventExitTrigger.BACK_BUTTON)
    }

    override fun onFragmentStart() {
        try {
            val context = context
            // Passes true only when a context exists and its ringerMode() is 0; with no context
            // the view model is told false.
            viewModel.onAudioChanged(context != null && context.ringerMode() == 0)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * The view model records the exit first, then the host is closed. An embedded player removes
     * only this fragment, and any other player finishes its activity, including when playerArgs is
     * null.
     */
    fun exitPlayer(exitTrigger: EventExitTrigger) {
        viewModel.exitPlaylist(exitTrigger)
        if (playerArgs?.isEmbeddedInContainer == true) {
            parentFragmentManager.commit {
                remove(this@MomentPlayerFragment)
            }
        } else {
            activity?.finish()
        }
    }

    fun MomentPlayerFragment.readArguments() {
        arguments?.let { args ->
            val parcelable =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    // Above TIRAMISU the arguments come from BundleParcelables; on TIRAMISU and
                    // below they are read under "moment_fragment_args", and a value of another
                    // type becomes null and is ignored.
                    BundleParcelables.getParcelableArgs(args)
                } else {
                    args.getParcelable<Parcelable>("moment_fragment_args") as? MomentsFragmentArgs
                }

            (parcelable as MomentsFragmentArgs?)?.let {
                playerArgs = it

                // The view model keeps its own caching level when the arguments carry none.
                it.cachingLevel?.let { level ->
                    viewModel.cachingLevel = level
                }

                // A missing entry id becomes an empty string, which onStop's single-use check then
                // skips.
                viewModel.entryId = it.entryId.orEmpty()
                viewModel.momentStartTrigger = it.momentStartTrigger
                viewModel.momentId = it.momentId
                // Each new argument set starts at index 0; setupViewPager may move it later to a
                // cached position.
                viewModel.currentIndex = 0
                // Only a single moment autoplays, and this flag later makes setupViewPager load
                // that moment directly instead of fetching ads.
                viewModel.shouldAutoPlay = it.isSingleMoment
                viewModel.playerTheme = it.theme
                viewModel.shouldCachePlaylist = it.forceKeepState
            }
        }
    }

    fun MomentPlayerFragment.showFirstTimeSlideIfNeeded() {
        val storedVisited: Boolean? =
            try {
                // The flag is stored as JSON text, so any missing, unparsable or failing value
                // counts as not seen.
                val json = PreferencesStore.preferences
                    ?.getString("shared_preferences_moment_player_visited", "")
                Gson().fromJson(json, Boolean::class.javaObjectType)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
                null
            }
        val hasSeenFirstTimeSlide = storedVisited ?: false

        try {
            // The visited flag is written before the slide is shown, so the next opening skips the
            // slide even if this one never reaches its call to action.
            PreferencesStore.preferences
                ?.edit()
                ?.putString("shared_preferences_moment_player_visited", Gson().toJson(true) ?: "")
                ?.apply()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        val firstTimeSlideTheme = playerArgs?.theme?.firstTimeSlide

        // The slide needs both a first visit and a theme that asks for it; in every other case the
        // pager is set up at once.
        if (!hasSeenFirstTimeSlide && firstTimeSlideTheme?.show == true) {
            try {
                val firstTimeSlideArgs = FirstTimeSlideFragmentArgs(
                    playerArgs?.theme?.firstTimeSlide,
                )

                binding?.blazeMomentsFirstTimeSlide?.apply {
                    bindSlide(firstTimeSlideArgs)
                    show()
                    // The pager is only built after the call to action is tapped, so until then no
                    // load or ads fetch starts.
                    setOnFirstTimeSlideCtaClicked {
                        visibility = View.GONE
                        setupViewPager()
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        } else {
            setupViewPager()
        }
    }

    fun MomentPlayerFragment.observeViewModel() {
        try {
            // Each collector runs through launchWithLifecycle; a failure while launching any of
            // them is caught by the outer catch, and the collectors after it are then not
            // launched.
            launchWithLifecycle {
                viewModel.refreshPlaylistStateFlow.collectLatest { updatePlayback(it) }
            }

            launchWithLifecycle {
                viewModel.refreshPointsFlow.collectLatest {
                    viewModel.completeRefreshPlaylist()
                }
            }

            launchWithLifecycle {
                viewModel.videoEndedFlow.collect {
                    binding?.blazeMomentsViewPager?.run {
                        // Advances only when a next page exists. With 5 items and currentItem 4
                        // the check is 5 < 5, so the last moment stays on screen.
                        if (currentItem + 1 < (pagerAdapter?.itemCount ?: 0)) {
                            setCurrentItem(currentItem + 1, true)
                        }
                    }
                }
            }

            // The view model's queue goes to the pager's adapter.
            launchWithLifecycle { VisibilityLifecycleObserver(this@MomentPlayerFragment)() }

            // Each video the player starts warms the media cache, as the stories player's collector does.
            launchWithLifecycle { PlayStateLifecycleCollector(this@MomentPlayerFragment)() }

            launchWithLifecycle {
                // Once the page's media is loaded (its first frame), the current page's preview
                // image is hidden.
                viewModel.loadingState.collect { loading ->
                    ScrollPositionCollector(this@MomentPlayerFragment)(loading)
                }
            }

            // The share button (ActionClickListener kind 13) posts its text to shareEvents: each goes to the share sheet.
            launchWithLifecycle {
                viewModel.shareEvents.collect { text ->
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    startActivity(Intent.createChooser(send, null))
                }
            }

            // These observers use viewLifecycleOwner, so they are bound to the view's lifetime and
            // not to the fragment's.
            viewModel.playbackEvents.observe(viewLifecycleOwner, MomentsEventHandler(this, 0))

            viewModel.seekCommands.observe(viewLifecycleOwner, MomentsEventHandler(this, 1))

            viewModel.errors.observe(viewLifecycleOwner, MomentsEventHandler(this, 2))

            viewModel.resumeCommands.observe(viewLifecycleOwner, MomentsEventHandler(this, 3))

            viewModel.isPlayableMuted.observe(viewLifecycleOwner, mutedObserver)

            try {
                launchWithLifecycle {
                    viewModel.playStateFlow.collectLatest {
                        viewModel.updateCurrentTimestamp()
                    }
                }

                launchWithLifecycle {
                    viewModel.lifecycleFlow.collectLatest {
                        if (it == Lifecycle.Event.ON_DESTROY) {
                            // Only ON_DESTROY sets wasDismissed; other lifecycle events leave it
                            // as it is.
                            wasDismissed = true
                        }
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }

            launchWithLifecycle {
                viewModel.isVisible.collectLatest {
                    // Every visibility value is forwarded, so the view model's active state
                    // follows the latest isVisible value.
                    viewModel.setPlaybackActive(it)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onDestroy() {
        try {
            // Teardown order: detach the mute observer, free the web views, release the player,
            // notify the global delegate, unregister the dismiss receiver, broadcast the
            // dismissal, then call super.
            viewModel.isPlayableMuted.removeObserver(mutedObserver)

            pagerAdapter?.let {
                it.webViewPool?.destroy()
                it.webViewPool = null
            }

            viewModel.releasePlayer()

            GlobalDelegates.onMomentsPlayerDismissed?.invoke()

            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(dismissReceiver)
            }

            // Listeners receive the entry id under "on_widget_player_dismissed_key_widget_id", and
            // it is null when no arguments were read.
            val onWidgetPlayerDismissedIntent = Intent(
                "on_widget_player_dismissed_key_broadcast_receiver",
            )
            onWidgetPlayerDismissedIntent.putExtra(
                "on_widget_player_dismissed_key_widget_id",
                playerArgs?.entryId,
            )
            // Send the broadcast
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(onWidgetPlayerDismissedIntent)
            }

            super.onDestroy()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onPause() {
        try {
            // Playback is stopped and page callbacks are detached together, mirroring onResume.
            super.onPause()
            viewModel.setPlaybackActive(false)
            binding?.blazeMomentsViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onResume() {
        try {
            // Playback is resumed and the page callback attached again; registering it only here
            // keeps it from being added twice.
            super.onResume()
            viewModel.setPlaybackActive(true)
            binding?.blazeMomentsViewPager?.registerOnPageChangeCallback(pageChangeCallback)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            // A case-insensitive match on "single_use_content_suffix" marks an entry whose cached
            // list in the shared repository is cleared when the player stops.
            val currentEntryId = viewModel.entryId

            // Single-use playlists are dropped from the repository once the player stops
            if (currentEntryId.isNotEmpty() && currentEntryId.contains(
                    "single_use_content_suffix",
                    ignoreCase = true,
                )
            ) {
                val repository = SdkSingletons.momentsRepository
                try {
                    val repositoryEntryId =
                        repository.entryIdToMomentsList[currentEntryId]

                    // The list is cleared in place rather than removed from the map, so the entry
                    // id key stays in the repository.
                    repositoryEntryId?.clear()
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The order matters: readArguments fills playerArgs and the view model fields that
            // showFirstTimeSlideIfNeeded and setupViewPager then read.
            super.onViewCreated(view, savedInstanceState)

            // Listen for requests to dismiss the running player
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(
                        dismissReceiver,
                        IntentFilter("dismiss_running_player"),
                    )
            }

            (activity as? MediaRouterActivity<*>)?.activityResultHandler =
                { updatedView: MediaRouteButton ->
                    binding?.castButton?.addView(updatedView)
                }

            // Observe viewModel
            observeViewModel()

            // Read the arguments passed to the Player
            readArguments()

            // Show first-time slide
            showFirstTimeSlideIfNeeded()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Finds the index of the current playable in the view model's items and compares it with the
     * pager page. Items [a, b, c] with b current give 1, which matches only when the pager shows
     * page 1; a playable absent from the list gives null.
     */
    fun isCurrentMoment() =
        viewModel.items.indexOf(viewModel.currentPlayable).takeIf { it >= 0 } ==
            binding?.blazeMomentsViewPager?.currentItem

    /**
     * Called once, either directly or from the first-time slide's call to action. It keeps the
     * screen on, builds the pager, binds the shared player and then restores a cached playlist or
     * starts a load.
     */
    fun setupViewPager() {
        GlobalDelegates.onMomentsPlayerDidAppear?.invoke()

        activity?.let {
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        try {
            // The view model's event tracker is taken from playerFactory and later creates the
            // player binding.
            viewModel.eventTracker = playerFactory
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        try {
            binding?.blazeMomentsViewPager?.run {
                view?.context?.let {
                    // One player view holder is created per setup, and it is bound to the shared
                    // player further down.
                    playerHolder = PlayerViewHolder(LayoutInflater.from(it), 1)
                }

                pagerAdapter = PlayerAdapter(
                    listener = this@MomentPlayerFragment,
                    theme = playerArgs?.theme,
                )

                adapter = pagerAdapter

                // The pager starts hidden until the first queue comes (PlayerStatsScreenState).
                isInvisible = true
                // Keeps one page on each side of the current page alive.
                offscreenPageLimit = 1

                setPageTransformer(MomentsPageTransformer())

                // Only a value of false attaches the vertical layout manager; null arguments or
                // embedded players keep the pager's default layout.
                if (playerArgs?.isEmbeddedInContainer == false) {
                    binding?.blazeMomentsViewPager?.run {
                        val dataSource = DataSource(this@MomentPlayerFragment)
                        getChildAt(0).let { child ->
                            (child as? RecyclerView)?.attachLayoutManager(Orientation.VERTICAL, dataSource)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }

        if (binding != null) {
            try {
                // The player binding is created only once and kept in the view model, so setting
                // up again reuses the existing player.
                if (viewModel.playerBinding == null) {
                    val config = Config(true)
                    viewModel.playerBinding = viewModel.eventTracker?.create(config)
                }
                // A null mute value counts as unmuted.
                viewModel.setPlayerMuted(viewModel.isPlayableMuted.value == true)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }

            // With no player, the holder is released instead of bound.
            val player = viewModel.playerBinding
            if (player != null) {
                (playerHolder as PlayerViewHolder).bind(player)
            } else {
                (playerHolder as PlayerViewHolder).release()
            }
        }

        // Without an ads config in the arguments, FIRST_AVAILABLE_ADS_CONFIG is used.
        val momentsAdsConfigType = playerArgs?.momentsAdsConfigType
            ?: BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG

        // The cache is only read when the arguments asked to keep state.
        val cached = if (viewModel.shouldCachePlaylist) {
            viewModel.momentsCache.playlists[viewModel.entryId]
        } else {
            null
        }

        if (cached != null) {
            val items = cached.momentItems
            // Restores the saved position by id. With ids [x, y, z] and currentId z the index is
            // 2, and an unknown id falls back to 0.
            val resolvedIndex = items.indexOfFirst { it.id == cached.currentId }.takeIf { it >= 0 }

            viewModel.currentIndex = resolvedIndex ?: 0
            viewModel.playlistItems = cached.playlistItems
            viewModel.items = items

            // An empty cached list is not pushed to itemsState, so no empty queue is emitted.
            if (items.isNotEmpty()) {
                viewModel.itemsState.value = items
            }
        } else {
            try {
                // A single moment is loaded by its own id within the entry; otherwise only the ads
                // fetch coroutine is launched.
                if (viewModel.shouldAutoPlay) {
                    val momentId = viewModel.momentId
                    val entryId = viewModel.entryId
                    try {
                        CoroutineHelpers.launchInViewModel(
                            viewModel,
                            MomentsLoadCoroutine(momentId, viewModel, entryId, momentsAdsConfigType, null),
                        )
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                } else {
                    try {
                        CoroutineHelpers.launchInViewModel(
                            viewModel,
                            MomentsAdsFetchCoroutine(viewModel, momentsAdsConfigType, null),
                        )
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
    }

    /**
     * Runs for each playable emitted by refreshPlaylistStateFlow. It hands the player to the
     * visible page, plays the item and rethemes the close and sound buttons for it.
     */
    suspend fun MomentPlayerFragment.updatePlayback(item: BlazePlayableItem) {
        val binding = binding ?: return

        // Skips the update while the adapter has no items or the pager shows a page other than the
        // current playable.
        if (pagerAdapter?.items().isNullOrEmpty() || !isCurrentMoment()) {
            return
        }

        // The shared player is moved to the page at the pager's current position before play
        // starts.
        pagerAdapter?.updatePlayerState(
            playerState = playerHolder,
            position = binding.blazeMomentsViewPager.currentItem,
        )

        viewModel.play(item)
        pagerAdapter?.clearInteraction(binding.blazeMomentsViewPager.currentItem)

        // The view may be gone after the suspending calls, so the binding is read again
        this.binding?.blazeMomentsCloseButton?.let {
            bindButtonTheme(
                it,
                playerArgs?.theme?.buttons?.exitButton,
                item.shouldShowCloseButton,
                item.type,
                1,
            )
            it.setOnClickListener {
                exitPlayer(EventExitTrigger.CLOSE_BUTTON)
            }
        }

        // Only video content shows the sound button, as this flag is passed to its theme.
        val isVideo = item.content is Video

        this.binding?.blazeMomentsSoundButton?.let {
            applyButtonTheme(
                it,
                playerArgs?.theme?.buttons?.muteButton,
                isVideo,
                item.type,
                8,
            )

            // The selected state means sound is on, so a muted or a null value unselects the
            // button.
            val isMuted = viewModel.isPlayableMuted.value ?: false
            this.binding?.blazeMomentsSoundButton?.let { soundButton ->
                soundButton.isSelected = !isMuted

                applyImageStates(
                    soundButton,
                    playerArgs?.theme?.buttons?.muteButton?.image,
                )
            }

            it.setOnClickListener {
                // Toggles the mute state: true becomes unmuted, and false or null becomes muted.
                viewModel.setPlayerMuted(viewModel.isPlayableMuted.value != true)
            }
        }
    }

    companion object {
        // Read only by MuteButtonUpdateCoroutine (Java), which keeps it in a local it never uses.
        const val CLASS_MARKER = 0
    }
}
