/*
 * Runs the story player screen. On view creation it gets the activity-scoped StoryViewModel,
 * starts lifecycle-bound coroutines and LiveData observers, copies the navigation arguments into
 * the view model, and then either shows a first-time slide or sets up the pager at once.
 * configureViewPager starts loading one story or a list, builds the PlayerAdapter and player view
 * holder, and binds a player made by the view model's eventTracker. advanceToStory changes the
 * current page only while the pager's current item matches the view model's current group.
 * Playback is on from onResume to onPause, and the page change callback is registered from onStart
 * to onStop.
 */
package stories

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.blaze.feed.PlayerAdapter
import app.blaze.ui.FunctionObserver
import app.checks.LambdaFactory
import app.compat.ParcelCompat
import blaze.type.StoryContent
import app.decoder.AbstractValueDecoder
import app.gestures.SwipeOrientation
import app.coroutines.launchSafely as launch
import launch.LifecycleLaunchers.launchInLifecycle as launchWithLifecycle
import app.nav.BlazeDeferredAction
import app.navigation.args.FirstTimeSlideFragmentArgs
import app.navigation.args.StoriesFragmentArgs
import app.player.PlayerViewHolder
import app.player.compose.attachLayoutManager
import app.stories.StoryAdInserter
import app.stories.StoryListLoader
import app.stories.StoryViewModel
import app.stories.buildStoryProps
import app.stories.trackPageExit
import app.stories.trackStoryEvent
import app.tagmanager.NotificationParams
import blaze.models.BlazePlayableItem
import blaze.models.Config
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.core.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import com.google.gson.Gson
import media.router.MediaRouterActivity
import ui.binding.FirstTimeSlideBinding as FragmentStoriesBinding
import ui.matchstats.StatsPageTransformer

internal class StoriesFragment : BaseFragment<FragmentStoriesBinding>(FragmentStoriesInflater), StoriesContract {
    /**
     * Set first thing in onViewCreated; any member that reads it before then throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var storiesViewModel: StoryViewModel
    /**
     * Stays null when the arguments bundle is missing or does not hold StoriesFragmentArgs; in
     * that case configureViewPager loads nothing and the first-time slide check fails.
     */
    var args: StoriesFragmentArgs? = null

    /**
     * Null until configureViewPager runs; while null, advanceToStory returns early, because
     * items() on a null adapter counts as null or empty.
     */
    var adapter: PlayerAdapter? = null

    /**
     * Cleared in onFirstTimeSlideClosed just before the groups are emitted by hand.
     */
    var pendingRestore = false

    /**
     * Analytics first: a page exit with CLOSE, then a STORY_EXIT event carrying the trigger, sent
     * only when the current playable's type is StoryContent.
     */
    fun closeStoryPlayer(trigger: EventExitTrigger) {
        val viewModel = storiesViewModel
        try {
            viewModel.trackPageExit(EventNavigationDirection.CLOSE)
            val content = viewModel.currentPlayable()?.type
            if (content is StoryContent) {
                val storyProps = viewModel.buildStoryProps(content, exitTrigger = trigger)
                viewModel.trackStoryEvent(EventActionName.STORY_EXIT, storyProps)
            }
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
        // Kept outside the try, so a failure while tracking still lets the activity close.
        activity?.finish()
    }

    /**
     * Held as one instance; it handles mutedState changes, and onDestroy passes the same handler
     * when removing the observer.
     */
    private val onStoryChanged = StoriesEventHandler(this, 2)

    /**
     * One instance, so the callback removed in onStop is the same object that onStart registered.
     */
    private val pageChangeCallback = StoriesPageChangeCallback(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same view model, with its player and groups, outlives
        // this fragment's view.
        storiesViewModel = ViewModelProvider(requireActivity()).get(StoryViewModel::class.java)
        // Called on each view creation, including when the view is recreated.
        GlobalDelegates.onStoryPlayerDidAppear?.invoke()
        storiesViewModel.currentItemState.value = true
        (activity as? MediaRouterActivity<*>)?.activityResultHandler =
            LambdaFactory(
                this,
                12
            )

        launchWithLifecycle(this, StoriesLaunchLambda(this, null))
        launchWithLifecycle(this, StoriesQueryLaunchLambda(this, null))
        launchWithLifecycle(this, StoriesFlowCollector(this, null))
        launchWithLifecycle(this, StoriesPagerLauncher(this, null))
        // The share button (StoriesClickListener kind 3) sends its text to shareChannel: each goes to the share sheet.
        launchWithLifecycle(this) {
            // The loop suspends until the next text arrives, and it ends when the channel closes
            // or the lifecycle-bound scope is cancelled.
            for (text in storiesViewModel.shareChannel) {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                // A chooser with a null title still asks the user to pick an app each time, even
                // if a default exists.
                startActivity(Intent.createChooser(send, null))
            }
        }
        // Bound to viewLifecycleOwner, so these observers stop with the view and are not stacked
        // when the view is recreated.
        storiesViewModel.playbackEvents.observe(viewLifecycleOwner, FunctionObserver(1, StoriesEventHandler(this, 3)))
        storiesViewModel.errors.observe(viewLifecycleOwner, FunctionObserver(1, StoriesEventHandler(this, 4)))
        storiesViewModel.seekCommands.observe(viewLifecycleOwner, FunctionObserver(1, StoriesEventHandler(this, 5)))
        storiesViewModel.playCommands.observe(viewLifecycleOwner, FunctionObserver(1, StoriesEventHandler(this, 0)))
        storiesViewModel.mutedState.observe(viewLifecycleOwner, FunctionObserver(1, onStoryChanged))
        storiesViewModel.navigationEvents.observe(viewLifecycleOwner, FunctionObserver(1, StoriesEventHandler(this, 1)))

        try {
            launchWithLifecycle(this, LifecycleStateCollector(this, null))
            launchWithLifecycle(this, LifecycleFlowCollector(this, null))
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }
        launchWithLifecycle(this, StoriesLifecycleLambda(this, null))

        arguments?.let { bundle ->
            val parsedArgs: StoriesFragmentArgs? = if (Build.VERSION.SDK_INT > 33) {
                ParcelCompat.storiesArgsFrom(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("storiesFragmentArgs") as? StoriesFragmentArgs
            }

            parsedArgs
                ?.let {
                    args = it

                    // Each optional field overwrites the view model only when it is present, so
                    // absent fields keep their earlier values; the theme is assigned either way.
                    it.widgetId?.let { widgetId -> storiesViewModel.analyticsSource = widgetId }
                    it.widgetType?.let { widgetType -> storiesViewModel.widgetType = widgetType }
                    it.widgetCachingLevel?.let { cachingLevel -> storiesViewModel.cachingLevel = cachingLevel }
                    storiesViewModel.playerTheme = it.theme
                }
        }

        // Show the first time slide only on the first visit; store the visit for later.
        val storyPlayerVisited = try {
            // A missing preferences object, a stored value that does not parse, or a null result
            // all end as false through the elvis below, which lets the slide show.
            val json =
                AbstractValueDecoder.preferences?.getString("shared_preferences_story_player_visited", "")
            Gson().fromJson(json, Boolean::class.java)
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
            null
        } ?: false

        try {
            // Written on every view creation and before the check below, so the next visit reads
            // true even if showing the slide fails.
            AbstractValueDecoder.preferences?.edit()?.putString(
                "shared_preferences_story_player_visited",
                Gson().toJson(true) ?: "",
            )?.apply()
        } catch (th: Throwable) {
            BlazeSDK.globalThrowableCatcher(th, null)
        }

        // Both conditions must hold for the slide; when it shows, the pager is left unconfigured
        // until onFirstTimeSlideClosed. If the binding is null or bind throws, neither the slide
        // nor the pager is set up here.
        if (storyPlayerVisited == false && args?.theme?.firstTimeSlide?.show == true) {
            try {
                val firstTimeSlideArgs = FirstTimeSlideFragmentArgs(args?.theme?.firstTimeSlide)

                binding?.apply {
                    blazeStoriesFirstTimeSlide.bind(firstTimeSlideArgs)
                    blazeStoriesFirstTimeSlide.setVisibility(View.VISIBLE)
                    blazeStoriesFirstTimeSlide.setOnFirstTimeSlideCtaClicked(
                        BlazeDeferredAction(
                            this,
                            19,
                            this@StoriesFragment
                        )::invoke
                    )
                }
            } catch (th: Throwable) {
                BlazeSDK.globalThrowableCatcher(th, null)
            }
        } else {
            configureViewPager()
        }
    }

    fun configureViewPager() {
        // Added every time the pager is configured.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        args?.let {
            // A single story loads through StoryAdInserter with its story and page ids; otherwise
            // StoryListLoader loads the list. Both run in the view model's scope, and nothing
            // loads when args is null.
            if (it.isSingleStory) {
                storiesViewModel.launch(
                    StoryAdInserter(
                        it.storyId,
                        storiesViewModel,
                        it.pageId,
                        it.storiesAdsConfigType,
                        null
                    )
                )
            } else {
                storiesViewModel.launch(
                    StoryListLoader(
                        storiesViewModel,
                        it.storiesAdsConfigType,
                        null
                    )
                )
            }
        }

        // Hand the player factory to the view model
        storiesViewModel.eventTracker = playerFactory

        // A failure anywhere in the pager setup is reported, and the player binding below still
        // runs.
        runCatching {
            // Update view pager
            binding?.blazeStoriesViewPager?.apply {
                (getChildAt(0) as? RecyclerView)?.let { recyclerView ->
                    runCatching {
                        // ViewPager2 keeps its RecyclerView as child 0; turning off nested
                        // scrolling and the overscroll effect applies to the pages themselves.
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                    }.onFailure { th ->
                        BlazeSDK.globalThrowableCatcher(th, null)
                    }
                }

                // Create player view holder
                this@StoriesFragment.view?.context?.let {
                    // Created only when the view has a context; advanceToStory and the binding
                    // step below use it.
                    playerViewHolder = PlayerViewHolder(LayoutInflater.from(it), 0)
                }
                val theme = args?.theme

                // Create the player adapter
                val playerAdapter = PlayerAdapter(this@StoriesFragment, theme)
                // Both assignments are needed: the fragment's field serves advanceToStory and
                // onDestroy, and the pager's adapter displays pages. Inside apply, a bare adapter
                // means the pager's.
                this@StoriesFragment.adapter = playerAdapter
                adapter = playerAdapter
                // One page on each side of the current one stays laid out, so it is ready before a
                // swipe.
                offscreenPageLimit = 1
                // The pager stays hidden here; this method never makes it visible.
                visibility = View.INVISIBLE
                val pageTransformer = StatsPageTransformer(13)
                setPageTransformer(pageTransformer)
                (getChildAt(0) as? RecyclerView)
                    ?.attachLayoutManager(
                        SwipeOrientation.HORIZONTAL,
                        NotificationParams(this@StoriesFragment, 22)
                    )
            }
        }.onFailure {
            BlazeSDK.globalThrowableCatcher(it, null)
        }

        binding?.apply {
            // The view model outlives the view, so a player that already exists makes this whole
            // block skip, and nothing is bound to the new view holder.
            if (storiesViewModel.playerBinding == null) {
                runCatching {
                    if (storiesViewModel.playerBinding == null) {
                        storiesViewModel.playerBinding =
                            storiesViewModel.eventTracker?.create(Config(false))
                    }
                    // A null mutedState counts as unmuted.
                    storiesViewModel.setMuted(storiesViewModel.mutedState.value == true)
                }.onFailure { th ->
                    BlazeSDK.globalThrowableCatcher(th, null)
                }
                // Binds the created player to the holder; if creation failed or eventTracker was
                // null, the holder is released instead.
                storiesViewModel.playerBinding?.let {
                    playerViewHolder.bind(it)
                } ?: run {
                    playerViewHolder.release()
                }
            }
        }
    }

    /**
     * Returns without doing anything when there is no binding, when the adapter has no items, or
     * when the pager shows a page other than the current group.
     */
    suspend fun advanceToStory(playable: BlazePlayableItem) {
        val binding = binding ?: return
        // Bail if there is no item to be played now or if
        // the item that is currently playing is not for the current page
        if (adapter?.items().isNullOrEmpty() || !isCurrentPageSelected()) {
            return
        }

        // Update the adapter, to display the new item
        adapter?.updatePlayerState(playerViewHolder, binding.blazeStoriesViewPager.currentItem)
        adapter?.updatePlayable(binding.blazeStoriesViewPager.currentItem, playable)

        // Let the player play the provided story item
        storiesViewModel.play(playable)
        adapter?.clearInteraction(binding.blazeStoriesViewPager.currentItem)
    }

    /**
     * Compares the current group's index in groups with the pager's current item. For groups [A,
     * B, C] with B current, index 1 against pager item 1 gives true. A group that is missing or
     * not found gives null, which never equals the item of a pager that exists.
     */
    fun isCurrentPageSelected(): Boolean =
        (
            storiesViewModel.findCurrentGroup()?.let {
                storiesViewModel.groups.indexOf(it)
                    .takeIf { index -> index >= 0 }
            }
            ) == binding?.blazeStoriesViewPager?.currentItem

    override fun onDestroy() {
        // Remove observers manually
        storiesViewModel.mutedState.removeObserver(FunctionObserver(1, onStoryChanged))
        adapter?.apply {
            // The pool is destroyed and then dropped, so the adapter keeps no web views after the
            // fragment is gone.
            webViewPool?.destroy()
            webViewPool = null
        }
        // Release runs here, not in onDestroyView, because the player belongs to the
        // activity-scoped view model.
        storiesViewModel.releasePlayer()
        GlobalDelegates.onStoryPlayerDismissed?.invoke()
        // Receivers inside the app learn which widget's player closed; the widget id is null when
        // args never parsed.
        val intent = Intent("on_widget_player_dismissed_key_broadcast_receiver")
        intent.putExtra("on_widget_player_dismissed_key_widget_id", args?.widgetId)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Playback stops whenever the fragment leaves the foreground; onResume turns it back on.
        storiesViewModel.setPlaybackActive(false)
    }

    override fun onStop() {
        super.onStop()
        // The callback is registered in onStart and removed here: the pager's first page is selected while the
        // fragment starts (PlaylistSyncCollector), before onResume.
        binding?.blazeStoriesViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start, and paired with the removal in onStop.
        binding?.blazeStoriesViewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Counterpart of onPause; it also runs on the first resume after view creation.
        storiesViewModel.setPlaybackActive(true)
    }

    /**
     * The first-time slide closed (its CTA, through BlazeDeferredAction mode 19): the pager left
     * unconfigured while the slide showed is set up now.
     */
    fun onFirstTimeSlideClosed() {
        // Loading starts only now, and the pager gets its adapter and player binding here.
        configureViewPager()
        // The groups came while the slide showed, when the pager had no adapter yet (and an equal list is not
        // emitted again): the pager takes them now and starts on the initial group.
        pendingRestore = false
        // Emits the current groups straight into the collector instead of waiting on the flow, in
        // a coroutine bound to this fragment's lifecycle.
        launchWithLifecycle(this) { PlaylistSyncCollector(this@StoriesFragment, 1).emit(storiesViewModel.groups) }
    }

    companion object {
        /** The pager position the player starts on when no group is chosen. */
        const val INITIAL_STORY_GROUP_POSITION = 0
    }
}
