/*
 * Holds one inflated player view binding and connects a PlayerHolder's player to it. bind attaches
 * the holder's player when it differs from the one already bound. release frees the bound
 * ExoPlayer and detaches it from the view, leaving this object ready for another bind. viewType
 * only decides whether release reports failures to the SDK global catcher or lets them propagate.
 */
package app.player;

import android.view.LayoutInflater;

import androidx.media3.ui.PlayerView;

import app.checks.ObjectHelpers;

import blaze.models.PlayerState;

import com.ixsafen.blazesdk.BlazeSDK;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.Player;

import player.PlayerHolder;

import ui.binding.PlayerViewBinding;

public final class PlayerViewHolder
		implements PlayerState {

	/**
	 * Null until bind and after release. It is compared with equalsNullable, so binding the same
	 * holder again does nothing.
	 */
	public PlayerHolder currentMedia;

	public final int viewType;

	public final PlayerViewBinding binding;

	public final PlayerView playerView;

	/**
	 * Both viewType branches inflate the same binding; playerView is the binding's root cast to
	 * PlayerView.
	 */
	public PlayerViewHolder(LayoutInflater inflater, int i) {
		super();
		this.viewType = i;

        if (i != 1) {
            binding = PlayerViewBinding.inflate(inflater);
            playerView = (PlayerView) binding.getRoot();
            return;
        }

        binding = PlayerViewBinding.inflate(inflater);
        playerView = (PlayerView) binding.getRoot();
    }

	/**
	 * The player is cast to ExoPlayer, so a holder whose player is another Player type throws
	 * here. With viewType 0 that exception reaches the caller; with any other viewType it is
	 * reported and swallowed.
	 */
	public final void release() {
		PlayerViewBinding binding = this.binding;
        switch (viewType) {
            case 0:
                {
                    if (currentMedia != null) {
                        Player player = (Player) currentMedia.player;
                        if (player != null) {
                            ((ExoPlayer) player).release();
                        }
                    }
                    // Clearing currentMedia makes the next bind with any holder, including the
                    // same one, attach its player again.
                    currentMedia = null;
                    ((PlayerView) binding.playerView).setPlayer(null);
                    return;
                }
            default:

                try {

                    if (currentMedia != null) {
                        Player player = (Player) currentMedia.player;
                        if (player != null) {
                            ((ExoPlayer) player).release();
                        }
                    }
                    currentMedia = null;
                    ((PlayerView) binding.playerView).setPlayer(null);
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }

	/**
	 * media must be non-null whenever it differs from currentMedia, because its player is read. In
	 * both branches any resulting exception is caught and reported rather than thrown.
	 */
	public final void bind(PlayerHolder media) {
		PlayerViewBinding binding = this.binding;
        switch (viewType) {
            case 0:

                try {

                    if (!ObjectHelpers.equalsNullable(currentMedia, media)) {
                        currentMedia = media;
                        ((PlayerView) binding.playerView).setPlayer((Player) media.player);
                    }
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
            default:

                try {

                    if (!ObjectHelpers.equalsNullable(currentMedia, media)) {
                        currentMedia = media;
                        ((PlayerView) binding.playerView).setPlayer((Player) media.player);
                    }
                } catch (Throwable th) {
                    BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
                }
                return;
        }
    }
}
