package events;

/**
 * Kinds of match events that the match header and its rail show, in the order of the API's event
 * types.
 */
public enum EventType {
    Goal,
    OwnGoal,
    PenaltyGoal,
    PenaltyMissed,
    PenaltySaved,
    SubstitutionOn,
    SubstitutionOff,
    YellowCard,
    RedCard,
    RedYellowCard,
    Unknown
}
