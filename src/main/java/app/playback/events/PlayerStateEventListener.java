/*
 * Maps an integer player state code to a PlayerState constant and forwards it to the handler, but
 * only while the bound playable is the holder's current item. Each accepted change first cancels
 * and clears the Job stored on the holder. Buffering is not delivered directly: a DelayedCallback
 * is launched on the SDK scope and its Job is kept on the holder. Every other state goes straight
 * to the handler. Throwables go to the SDK's global throwable catcher.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import kotlinx.coroutines.Job;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

import app.coroutines.SdkScopeKt;

public final class PlayerStateEventListener implements PlayerEventListener {

    public final PlayerEventHandler listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public PlayerStateEventListener(
            BlazePlayableItem playable,
            PlayerHolder playerHolder,
            PlayerEventHandler listener
    ) {
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onPlayerState(int playerState) {
        try {
            String id = playable.id;
            ActiveItem item = ((BaseHolder) playerHolder.holder).getCurrentItem();
            if (ObjectHelpers.equalsNullable(id, item != null ? item.id : null)) {
                states.PlayerState[] values = states.PlayerState.values();
                states.PlayerState matchingState = null;
                int i = 0;
                int length = values.length;
                // Linear scan in declaration order; the first constant whose value equals the code
                // wins, and unknown codes end with matchingState null.
                while (matchingState == null) {
                    if (i >= length) {
                        break;
                    }
                    states.PlayerState element = values[i];
                    if (element.value == playerState) {
                        matchingState = element;
                        break;
                    } else i++;
                }

                if (matchingState != null) {
                    PlayerEventHandler handler = listener;
                    states.PlayerState currentState = matchingState;
                    // A pending delayed buffering callback is cancelled on every state change
                    Job previousJob = (Job) playerHolder.job;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // Cleared before the new state is handled, so a non-buffering state leaves no
                    // Job on the holder.
                    playerHolder.job = null;
                    if (currentState == states.PlayerState.STATE_BUFFERING) {
                        // Kept on the holder rather than on this listener, so the next matched
                        // state change can cancel it.
                        playerHolder.job = SdkScopeKt.launchOnSdkScope(BlazeSDK.INSTANCE, new DelayedCallback(handler, currentState, null));
                    } else {
                        // Every matched state other than STATE_BUFFERING reaches the handler
                        // synchronously, on the caller's thread.
                        handler.invoke(currentState);
                    }
                }
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }

    }
}
