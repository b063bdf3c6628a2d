/*
 * Hosts the story player. onCreate reads StoriesActivityArgs from the intent extras and seeds the
 * StoryViewModel with the widget id, first story id and start trigger. It then places a
 * StoriesFragment in a bottom-sheet container that opens expanded and cannot be dragged. The view
 * model is created first because the args, the collector, the volume handler and the fragment all
 * rely on it. A local broadcast receiver for "dismiss_running_player" lives from onCreate to
 * onDestroy, while the bottom-sheet callback is attached only between onResume and onPause;
 * failures from the fragment commit and from removing the receiver go to the SDK's global catcher.
 */
package com.ixsafen.blazesdk.features.stories.ui

import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import backpress.BackPressedHandler
import media.router.MediaRouterActivity
import ui.binding.CoordinatorFragmentBinding
import broadcast.LocalBroadcasts
import bundle.ViewFinder
import com.ixsafen.blazesdk.BlazeSDK
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dispatch.DismissBroadcastReceiver
import common.ViewModelLocator
import launch.LifecycleLaunchers
import app.navigation.args.StoriesActivityArgs
import app.navigation.args.StoriesFragmentArgs
import kotlin.Pair as AltIdPair
import app.session.BundleCompat
import stories.ActivityStoriesInflater
import stories.StoriesActivityCollector
import stories.StoriesActivityHolder
import stories.StoriesFragment
import app.stories.StoryViewModel

internal class StoriesActivity :
    MediaRouterActivity<CoordinatorFragmentBinding>(
        inflaterTemplate = ActivityStoriesInflater
    ) {
    /**
     * Stays null when the intent carries no usable args; then no fragment is added and the
     * container stays empty.
     */
    private var args: StoriesActivityArgs? = null

    private lateinit var viewModel: StoryViewModel

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val bottomSheetCallback = StoriesActivityHolder(this)

    private val dismissReceiver = DismissBroadcastReceiver(this, 10)

    /** The player's view model, for the collectors that run for this activity. */
    internal val storiesViewModel: StoryViewModel
        get() = viewModel

    /** The container's bottom-sheet behavior (null before onCreate), for the Java collectors. */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*>? = bottomSheetBehavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelLocator(this).get(StoryViewModel::class.java)

        LocalBroadcasts
            .getInstance(this)
            .registerReceiver(dismissReceiver, IntentFilter("dismiss_running_player"))

        window?.apply {
            navigationBarColor = Color.BLACK
            statusBarColor = Color.BLACK
        }

        intent.extras?.let {
            val storiesArgs =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getActivityArgs(it) as StoriesActivityArgs?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("StoriesActivityArgs") as? StoriesActivityArgs
                }
            if (storiesArgs != null) {
                args = storiesArgs
                // A missing widget id is stored as an empty analytics source rather than null.
                viewModel.analyticsSource = storiesArgs.widgetId ?: ""
                viewModel.initialGroupId = storiesArgs.storyId
                viewModel.startTrigger = storiesArgs.storyStartTrigger
            }
        }

        // Throws when the container is not a CoordinatorLayout child with a BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fragmentContainer)
        // With skipCollapsed and isHideable, the sheet moves only between expanded and hidden, and
        // with dragging off, the user cannot move it by hand.
        bottomSheetBehavior?.let { behavior ->
            behavior.skipCollapsed = true
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }

        LifecycleLaunchers.launchInLifecycle(this, StoriesActivityCollector(this, null))

        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this, 3))

        volumeKeyHandler = {
            viewModel.onPressVolumeButton()
        }

        /* Put fragment to the container */
        args?.run {
            // The activity args are passed on field by field in the constructor's positional
            // order, so the two argument classes must be kept in step.
            val fragmentArgs =
                StoriesFragmentArgs(
                    storyStartTrigger,
                    widgetType,
                    cachingLevel,
                    storiesAdsConfigType,
                    theme,
                    widgetId,
                    storyId,
                    pageId,
                    isSingleStory
                )

            // A failed transaction is reported to the global catcher instead of crashing the
            // activity.
            try {
                supportFragmentManager.beginTransaction().replace(
                    binding.fragmentContainer.id,
                    StoriesFragment::class.java,
                    ViewFinder.bundleOf(AltIdPair("storiesFragmentArgs", fragmentArgs))
                ).commit()
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the callback is registered only while the activity is resumed
        // and is not added twice.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            LocalBroadcasts.getInstance(this).unregisterReceiver(dismissReceiver)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
