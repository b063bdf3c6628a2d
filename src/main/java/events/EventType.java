package events;

/**
 * Kinds of match events that the match header and its rail show. The first commit reads their
 * ordinals: the header summary adds the penalty text at 1 and the own-goal text at 4
 * (HeaderSummaryEventUiEntity), and the rail draws 8 and 9, the substitutions, with the minute
 * badge and tints 0 to 3, 4 and the rest apart (MatchUiKtRest).
 */
public enum EventType {
    Goal,
    PenaltyGoal,
    PenaltyMissed,
    PenaltySaved,
    OwnGoal,
    YellowCard,
    RedCard,
    RedYellowCard,
    SubstitutionOn,
    SubstitutionOff,
    Unknown
}
