package media;

import androidx.media3.common.Player;

/** Read-only view of a player for the event listeners: which item it is playing now. */
public final class BaseHolder {

    public final Player player;

    public BaseHolder(Player player) {
        this.player = player;
    }

    /** The media item the player is at, or null when its playlist is empty. */
    public ActiveItem getCurrentItem() {
        return ActiveItem.of(player.getCurrentMediaItem());
    }
}
