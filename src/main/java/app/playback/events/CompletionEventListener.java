/*
 * Reports playback completion to a no-argument action, but only when the holder's current item id
 * equals the bound playable's id. A missing current item is compared as a null id. Throwables from
 * the lookup or the action are passed to the SDK's global throwable catcher rather than
 * propagated.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

public final class CompletionEventListener implements PlayerEventListener {

    public final PlaybackEndedAction listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public CompletionEventListener(
            BlazePlayableItem playable,
            PlayerHolder playerHolder,
            PlaybackEndedAction listener
    ) {
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onCompleted() {
        try {
            String id = playable.id;
            ActiveItem item = ((BaseHolder) playerHolder.holder).getCurrentItem();
            if (ObjectHelpers.equalsNullable(id, item != null ? item.id : null)) {
                // Completion of any other item is ignored, so each listener reacts only to its own
                // playable.
                listener.invoke();
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
