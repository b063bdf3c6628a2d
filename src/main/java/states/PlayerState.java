package states;

/**
 * The state the story player publishes. The first four carry Media3's Player.STATE_* values, so a
 * player callback's int maps onto them through {@link #value}; the others are the player's own
 * (a page played to its end, the first-time slide done, and the kinds of playback errors).
 */
public enum PlayerState {
    STATE_IDLE(1),
    STATE_BUFFERING(2),
    STATE_READY(3),
    STATE_ENDED(4),
    STATE_MEDIA_ITEM_PLAYBACK_ENDED(100),
    STATE_SLIDE_COMPLETE(101),
    STATE_ERROR_INTERNET_CONNECTION(102),
    STATE_ERROR_ASSET_EXPIRY(103),
    STATE_ERROR_IMAGE(104),
    STATE_ERROR_UNKNOWN(105);

    public final int value;

    PlayerState(int value) {
        this.value = value;
    }
}
