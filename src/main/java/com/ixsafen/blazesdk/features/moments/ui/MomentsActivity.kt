package com.ixsafen.blazesdk.features.moments.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentContainerView
import app.moments.player.MomentPlayerFragment
import app.navigation.args.MomentsAdsWidgetConfig
import app.navigation.args.MomentsFragmentArgs
import com.drametor.spl.R
import com.ixsafen.blazesdk.BlazeSDK
import media.router.MediaRouterActivity
import ui.binding.CoordinatorFragmentBinding

/**
 * The moment player's activity, opened with the intent extra "momentsActivityArgs" (MomentsAdsWidgetConfig) by the
 * moments widgets (app.ui.bindings.ScreenActionLambda kinds 5/6) and the moments deep link (app.blaze.OpenMomentsDeeplink).
 * It hosts MomentPlayerFragment full screen, handing it the same settings as MomentsFragmentArgs under
 * "moment_fragment_args" (what the fragment reads). A MediaRouterActivity, so the fragment can receive its cast button
 * (the fragment itself finishes this activity on a "dismiss_running_player" local broadcast).
 */
internal class MomentsActivity :
    MediaRouterActivity<CoordinatorFragmentBinding>(inflaterTemplate = MomentsActivityInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the screen on while the player is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window?.apply {
            navigationBarColor = Color.BLACK
            statusBarColor = Color.BLACK
        }

        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState != null) return
        val args = IntentCompat.getParcelableExtra(intent, "momentsActivityArgs", MomentsAdsWidgetConfig::class.java)
            ?: return
        val fragmentArgs = MomentsFragmentArgs(
            args.momentPlayerTheme,
            args.momentsListActionButtons,
            args.widgetType,
            args.widgetStartTrigger,
            args.momentsConfigType,
            args.initMomentId,
            args.isSingleMoment,
            args.momentsBlazeCachingLevel,
            args.forceKeepState,
            false,
        )
        // A failed fragment transaction is reported, not thrown.
        try {
            supportFragmentManager.beginTransaction().replace(
                binding.fragmentContainer.id,
                MomentPlayerFragment::class.java,
                Bundle().apply { putParcelable("moment_fragment_args", fragmentArgs) },
            ).commit()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}

/** Inflates the moments activity's layout (a coordinator holding the fragment container). */
internal object MomentsActivityInflater : (LayoutInflater) -> CoordinatorFragmentBinding {
    override fun invoke(inflater: LayoutInflater): CoordinatorFragmentBinding {
        val root = inflater.inflate(R.layout.blaze_layout_activity_moments, null, false) as CoordinatorLayout
        val container = root.findViewById<FragmentContainerView>(R.id.blaze_moments_fragmentContainer)
        return CoordinatorFragmentBinding(root, container)
    }
}
