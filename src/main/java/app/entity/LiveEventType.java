package app.entity;

/**
 * Kind of a live commentary entry, by the type the commentary feed gives it (case ignored).
 */
public enum LiveEventType {
    GOAL("goal"),
    YELLOW_CARD("yellow card"),
    RED_CARD("red card"),
    SUBSTITUTION("substitution"),
    COMMENT("comment"),
    UNKNOWN("");

    public final String code;

    LiveEventType(String code) {
        this.code = code;
    }

    /** The kind with this type; an unknown or missing type gives UNKNOWN. */
    public static LiveEventType fromCode(String code) {
        for (LiveEventType type : values()) {
            if (type.code.equalsIgnoreCase(code == null ? "" : code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
