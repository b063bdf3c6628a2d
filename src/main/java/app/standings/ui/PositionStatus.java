package app.standings.ui;

/**
 * How a table row's position moved since the last round (the table rows' placeholders keep theirs).
 */
public enum PositionStatus {
    Same
}
