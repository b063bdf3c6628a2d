/*
 * Turns scrubbing on the moment seek bar into player actions through the holder's listener, which
 * must be a MomentPlayerFragment. Scrub start flags the view model as scrubbing, seeks and stops
 * playback; each move seeks; stop clears the flag, seeks to the final position and resumes
 * playback. Every call passes position to Player.seekTo unchanged, and a missing player only skips
 * the seek.
 */
package app.moments.player;

import app.animation.SeekTimeBar;
import app.animation.TimeBarListener;
import app.checks.ObjectHelpers;
import app.playback.events.PlaybackViewModel;
import androidx.media3.common.Player;

import com.ixsafen.blazesdk.BlazeSDK;

public final class MomentSeekBarListener implements TimeBarListener {
    public final MomentPlayerViewHolder outer;

    public MomentSeekBarListener(MomentPlayerViewHolder momentPlayerViewHolder) {
        this.outer = momentPlayerViewHolder;
    }

    @Override
    public final void onScrubStop(SeekTimeBar timeBar, long position, boolean canceled) {
        ObjectHelpers.checkParameterNotNull("timeBar", timeBar);
        // The cast throws ClassCastException for any other listener type; getClass throws on a
        // null listener before the try.
        MomentPlayerFragment fragment = (MomentPlayerFragment) this.outer.listener;
        fragment.getClass();
        // The outer catch covers getViewModel, the inner one the player calls; both send the
        // Throwable to the SDK's global catcher, so nothing reaches the time bar.
        try {
            PlaybackViewModel viewModel = fragment.getViewModel();
            try {
                // canceled is not read: a cancelled scrub also seeks and resumes playback.
                viewModel.isScrubbing = false;
                Player player = viewModel.getPlayer();
                if (player != null) {
                    player.seekTo(position);
                }
                viewModel.setPlaybackActive(true);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    @Override
    public final void onScrubMove(SeekTimeBar timeBar, long position) {
        ObjectHelpers.checkParameterNotNull("timeBar", timeBar);
        MomentPlayerFragment fragment = (MomentPlayerFragment) this.outer.listener;
        fragment.getClass();
        try {
            PlaybackViewModel viewModel = fragment.getViewModel();
            try {
                Player player = viewModel.getPlayer();
                if (player != null) {
                    player.seekTo(position);
                }
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    @Override
    public final void onScrubStart(SeekTimeBar timeBar, long position) {
        ObjectHelpers.checkParameterNotNull("timeBar", timeBar);
        MomentPlayerFragment fragment = (MomentPlayerFragment) this.outer.listener;
        fragment.getClass();
        try {
            PlaybackViewModel viewModel = fragment.getViewModel();
            try {
                // Set before the seek and the pause, and cleared again only in onScrubStop.
                viewModel.isScrubbing = true;
                Player player = viewModel.getPlayer();
                if (player != null) {
                    player.seekTo(position);
                }
                viewModel.setPlaybackActive(false);
            } catch (Throwable th) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }
}
