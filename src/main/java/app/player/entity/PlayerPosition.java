package app.player.entity;

/**
 * A player's position, by the one-letter code that the football data API gives as latestPosition.
 * UNKNOWN has no code, so a player without a position maps to it.
 */
public enum PlayerPosition {
    GOALKEEPER("G"),
    DEFENDER("D"),
    MIDFIELDER("M"),
    FORWARD("F"),
    UNKNOWN(null);

    public final String key;

    PlayerPosition(String key) {
        this.key = key;
    }
}
