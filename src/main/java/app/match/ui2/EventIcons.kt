/*
 * Gives each match event kind its icon type, one for one. A plain substitution uses the
 * substitution-on icon. The when has no else branch, so a new event kind needs its own branch
 * here.
 */
package app.match.ui2

import app.entity.EventType

/** The header rail's icon type for this match event kind. */
fun EventType.toEventIcon(): events.EventType = when (this) {
    EventType.GOAL -> events.EventType.Goal
    EventType.OWN_GOAL -> events.EventType.OwnGoal
    EventType.PENALTY_GOAL -> events.EventType.PenaltyGoal
    EventType.YELLOW_CARD -> events.EventType.YellowCard
    EventType.RED_YELLOW_CARD -> events.EventType.RedYellowCard
    EventType.RED_CARD -> events.EventType.RedCard
    EventType.SUBSTITUTION -> events.EventType.SubstitutionOn
    EventType.UNKNOWN -> events.EventType.Unknown
}
