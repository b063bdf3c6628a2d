package blaze.models;

/**
 * Marks the shared player view holder (app.player.PlayerViewHolder) that a player page attaches
 * while it is current: PlayerAdapter.updatePlayerState and StoryItemViewHolder.attachPlayerView take
 * it and cast it to the holder. It has no members of its own.
 */
public interface PlayerState {
}
