package app.entity;

/**
 * Phase of a match or of a match event, by the code the football data API gives it.
 */
public enum MatchPhase {
    FIRST_HALF("1"),
    HALF_TIME("H"),
    SECOND_HALF("2"),
    FULL_TIME("F"),
    UNKNOWN("");

    public final String code;

    MatchPhase(String code) {
        this.code = code;
    }

    /** The phase with this code; an unknown or missing code gives UNKNOWN. */
    public static MatchPhase fromCode(String code) {
        for (MatchPhase phase : values()) {
            if (phase.code.equals(code)) {
                return phase;
            }
        }
        return UNKNOWN;
    }
}
