/*
 * Passes playback errors to a handler, but only when the error concerns the current item, meaning
 * the holder's current item id equals the bound playable's id. Errors that arrive while another
 * item is current are ignored. Throwables from the lookup or the handler go to the SDK's global
 * throwable catcher.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

import androidx.media3.common.PlaybackException;

/**
 * Handles error callbacks for playback.
 */
public final class ErrorEventListener implements PlayerEventListener {

    public final PlayerErrorHandler listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public ErrorEventListener(
            BlazePlayableItem playable,
            PlayerHolder playerHolder,
            PlayerErrorHandler listener
    ) {
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onError(PlaybackException error) {
        // This parameter check runs outside the try, so whatever it raises is not routed to the
        // global catcher.
        ObjectHelpers.checkParameterNotNull("error", error);
        try {
            String id = this.playable.id;
            ActiveItem item = ((BaseHolder) this.playerHolder.holder).getCurrentItem();
            if (!ObjectHelpers.equalsNullable(id, item != null ? item.id : null)) {
                return;
            }

            // The original PlaybackException object is handed over unchanged.
            this.listener.invoke(error);
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }

}
