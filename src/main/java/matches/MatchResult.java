package matches;

/**
 * Result of one match in a team's form (app.standings.ui.FormUiEntity).
 */
public enum MatchResult {
    Won,
    Drawn,
    Lost
}
