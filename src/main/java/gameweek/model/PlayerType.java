package gameweek.model;

/**
 * Status of a game week, by the code the football data API gives it.
 */
public enum PlayerType {
    Completed("C"),
    InProgress("L"),
    Upcoming("U"),
    Unknown("");

    public final String code;

    PlayerType(String code) {
        this.code = code;
    }
}
