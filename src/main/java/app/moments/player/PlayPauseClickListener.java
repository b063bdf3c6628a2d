package app.moments.player;

import android.view.View;

import com.ixsafen.blazesdk.BlazeSDK;

/**
 * Tap on the current moment page's player (PlayerAdapter.updatePlayButton sets it while user
 * interaction is on): pauses when isPlaying was true at binding time, plays otherwise, through
 * the moments player fragment's view model (the holder's listener is that fragment).
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    public final MomentPlayerViewHolder holder;
    public final boolean isPlaying;

    public PlayPauseClickListener(MomentPlayerViewHolder holder, boolean isPlaying) {
        this.holder = holder;
        this.isPlaying = isPlaying;
    }

    @Override
    public void onClick(View view) {
        try {
            MomentPlayerFragment fragment = (MomentPlayerFragment) holder.listener;
            fragment.getViewModel().setPlaybackActive(!isPlaying);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }
}
