/*
 * Forwards play and pause changes to a handler, but only while the holder's current item has the
 * same id as the bound playable. A missing current item is compared as a null id. Any throwable
 * from the check or the handler goes to the SDK's global throwable catcher with a null second
 * argument, so it never reaches the caller.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

public final class BooleanEventListener implements PlayerEventListener {

    public final PlayerEventHandler listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public BooleanEventListener(
            BlazePlayableItem playable,
            PlayerHolder playerHolder,
            PlayerEventHandler listener
    ) {
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        try {
            String id = playable.id;
            // The holder is cast to BaseHolder; a holder of another type throws here and ends up
            // in the catch below.
            ActiveItem item = ((BaseHolder) playerHolder.holder).getCurrentItem();
            if (ObjectHelpers.equalsNullable(id, item != null ? item.id : null)) {
                listener.invoke(isPlaying);
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
