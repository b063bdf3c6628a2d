package com.ixsafen.blazesdk.features.moments.container

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.LoadResult
import api.result.RemoteSuccess
import app.blaze.di.SdkSingletons
import app.moments.player.MomentPlayerFragment
import app.moments3.CtaBroadcastReceiver
import app.navigation.args.MomentsFragmentArgs
import broadcast.LocalBroadcasts
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.player.BlazePlayerInContainerDelegate
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import kotlinx.coroutines.channels.Channel
import moments.MomentsSource

/**
 * The moments player played in a view of the host's (its container) instead of in the SDK's own
 * activity: the moments of [dataSource] are fetched under the container's id and play in a
 * MomentPlayerFragment embedded in the container (MomentsFragmentArgs.isEmbeddedInContainer), which
 * [appFragmentManager] shows there (app.moments3.MomentsContainerCloser). The host hears of the
 * player through [playerInContainerDelegate]: the data loads, the CTAs and the player's dismissal,
 * which reach the container as the players' local broadcasts while its receivers are registered
 * (app.lifecycle.BlazeMomentsLifecycleObserver ties them to the host's lifecycle).
 */
class BlazeMomentsPlayerContainer(
    @JvmField val containerId: String,
    private val dataSource: BlazeDataSourceType,
    @JvmField val playerInContainerDelegate: BlazePlayerInContainerDelegate? = null,
    val appFragmentManager: FragmentManager? = null,
    private val theme: MomentPlayerTheme = BlazeSDK.globalMomentsAppearanceTheme,
) {
    /** Takes one element each time prepareMoments has the player ready (app.moments3.AwaitPreparationAction). */
    val preparationCompletionChannel = Channel<Unit>(Channel.CONFLATED)

    /** The player the container shows; prepareMoments builds it. */
    lateinit var momentsFragment: Fragment
        private set

    private val playerDismissedReceiver = CtaBroadcastReceiver(this, 0)
    private val triggerCtaReceiver = CtaBroadcastReceiver(this, 1)

    /**
     * Fetches the container's moments into the repository under the container's id (kept there for
     * the repository's refetches), telling the delegate when the load starts and how many moments it
     * brought, or the error when it failed.
     */
    suspend fun fetchMoments(): LoadResult {
        playerInContainerDelegate?.onDataLoadStarted(containerId)
        val result = MomentsSource.fetch(SdkSingletons.momentsRepository, dataSource, null, null, containerId, false, true)
        if (result is RemoteSuccess) {
            playerInContainerDelegate?.onDataLoadCompleted(containerId, (result.value as List<*>).size, BlazeResult.Success(Unit))
        } else {
            val error = BlazeResult.Error(ErrorCategory.CONTAINER, ErrorCode.FAILED_FETCHING_CONTENT, "Failed to fetch the container's moments")
            playerInContainerDelegate?.onDataLoadCompleted(containerId, 0, error)
        }
        return result
    }

    /** Fetches the moments, builds the embedded player on them and reports the preparation complete. */
    suspend fun prepareMoments() {
        fetchMoments()
        val fragmentArgs = MomentsFragmentArgs(
            theme,
            containerId,
            null,
            EventStartTrigger.ENTRYPOINT,
            BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            null,
            false,
            BlazeSDK.cachingLevel,
            false,
            true,
        )
        momentsFragment = MomentPlayerFragment().apply {
            arguments = Bundle().apply { putParcelable("moment_fragment_args", fragmentArgs) }
        }
        preparationCompletionChannel.send(Unit)
    }

    /** Registers the container's receivers of the players' CTA and dismissal broadcasts. */
    fun registerBroadcastReceivers(context: Context) {
        LocalBroadcasts.getInstance(context)
            .registerReceiver(triggerCtaReceiver, IntentFilter("on_trigger_cta_key_broadcast_receiver"))
        LocalBroadcasts.getInstance(context)
            .registerReceiver(playerDismissedReceiver, IntentFilter("on_widget_player_dismissed_key_broadcast_receiver"))
    }

    /** Unregisters them; receivers that aren't registered are left as they are. */
    fun unregisterBroadcastReceivers(context: Context) {
        LocalBroadcasts.getInstance(context).unregisterReceiver(triggerCtaReceiver)
        LocalBroadcasts.getInstance(context).unregisterReceiver(playerDismissedReceiver)
    }
}
