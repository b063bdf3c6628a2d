/*
 * Calls a no-argument action when the playback state code equals 5, but only while the bound
 * playable's id matches the holder's current item id. The isReadyToPlay flag is not consulted.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

public final class StateEventListener implements PlayerEventListener{

    public final PlaybackEndedAction listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public StateEventListener(
            final BlazePlayableItem playable,
            final PlayerHolder playerHolder,
            final PlaybackEndedAction listener
    ){
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onPlaybackState(int state, boolean isReadyToPlay) {
        // The id lookup and cast run outside any try, so a throwable here reaches the caller and
        // not the global catcher.
        String id = playable.id;
        ActiveItem item = ((BaseHolder) playerHolder.holder).getCurrentItem();

        if(!ObjectHelpers.equalsNullable(id, item != null ? item.id : null)){
            return;
        }

        // Every state code except 5 is ignored; only the action call itself is wrapped, and its
        // throwables go to the SDK's global throwable catcher.
        if(state == 5){
            try {
                listener.invoke();
            } catch (Throwable e) {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
            }
        }
    }
}
