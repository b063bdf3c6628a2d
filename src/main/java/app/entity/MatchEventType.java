package app.entity;

/**
 * Kind of a match event, by the code the football data API gives it.
 */
public enum MatchEventType {
    GOAL("G"),
    OWN_GOAL("O"),
    PENALTY("P"),
    UNKNOWN("");

    public final String code;

    MatchEventType(String code) {
        this.code = code;
    }

    /** The kind with this code; an unknown or missing code gives UNKNOWN. */
    public static MatchEventType fromCode(String code) {
        for (MatchEventType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
