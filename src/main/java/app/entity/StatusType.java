package app.entity;

/**
 * Status of a match, by the code the football data API gives it.
 */
public enum StatusType {
    Upcoming("U"),
    Live("L"),
    Completed("C"),
    Unknown("");

    public final String code;

    StatusType(String code) {
        this.code = code;
    }

    /** The status with this code; an unknown or missing code gives Unknown. */
    public static StatusType fromCode(String code) {
        for (StatusType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return Unknown;
    }
}
