package commentary;

/**
 * Kind of a commentary event, by its key in the commentary feed (case ignored). The match centre's
 * view model reads the order: ordinal 0 is a team event, 1 to 8 are player events and the rest
 * other events. DEFAULT is the kind of an entry with an unknown or missing key.
 */
public enum EventType {
    TEAM("team"),
    GOAL("goal"),
    OWN_GOAL("own goal"),
    PENALTY_GOAL("penalty goal"),
    PENALTY_MISSED("penalty missed"),
    PENALTY_SAVED("penalty saved"),
    YELLOW_CARD("yellow card"),
    SECOND_YELLOW_CARD("secondyellow card"),
    RED_CARD("red card"),
    SUBSTITUTION("substitution"),
    ASSIST("assist"),
    COMMENT("comment"),
    DEFAULT("");

    public final String key;

    EventType(String key) {
        this.key = key;
    }

    /** The kind with this key; an unknown or missing key gives DEFAULT. */
    public static EventType fromKey(String key) {
        for (EventType type : values()) {
            if (type.key.equalsIgnoreCase(key == null ? "" : key)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
