/*
 * Turns an integer story event code into a StoryEvent constant and passes it to the handler, but
 * only when the bound playable is the holder's current item. Codes with no matching constant are
 * dropped. Throwables from the lookup or the handler go to the SDK's global throwable catcher.
 */
package app.playback.events;

import com.ixsafen.blazesdk.BlazeSDK;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

import media.ActiveItem;
import media.BaseHolder;
import media.PlayerEventListener;

import player.PlayerHolder;

public final class DirectionEventListener implements PlayerEventListener {

    public final PlayerEventHandler listener;
    public final BlazePlayableItem playable;
    public final PlayerHolder playerHolder;

    public DirectionEventListener(
            BlazePlayableItem playable,
            PlayerHolder playerHolder,
            PlayerEventHandler listener
    ) {
        this.playable = playable;
        this.playerHolder = playerHolder;
        this.listener = listener;
    }

    @Override
    public final void onDirectionChanged(ActiveItem activeItem, int storyEvent) {
        // The id check runs before the try, so a throwable raised here reaches the caller instead
        // of the global catcher.
        String id = playable.id;
        ActiveItem item = ((BaseHolder) playerHolder.holder).getCurrentItem();
        if (!ObjectHelpers.equalsNullable(id, item != null ? item.id : null)) {
            return;
        }
        try {
            states.StoryEvent[] values = states.StoryEvent.values();
            states.StoryEvent matchingEvent = null;
            int i = 0;
            int length = values.length;
            // Linear scan over the StoryEvent constants in declaration order; the first constant
            // whose value equals the code is taken.
            while (matchingEvent == null) {
                if (i >= length) {
                    break;
                }
                states.StoryEvent element = values[i];
                if (element.value == storyEvent) {
                    matchingEvent = element;
                    break;
                } else i++;
            }

            // A code that matches no constant leaves matchingEvent null, and the handler is not
            // called.
            if (matchingEvent != null) {
                listener.invoke(matchingEvent);
            }
        } catch (Throwable e) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
