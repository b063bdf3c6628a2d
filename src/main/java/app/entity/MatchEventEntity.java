/*
 * Holds one immutable match event: who acted (personId, assistId, teamId), when it happened
 * (clock, time, phase), where (location), the score and the event type. Every field is final and
 * set once by the constructor, and isScoring derives a flag from type alone. equals compares all
 * ten fields and hashCode folds the same ten fields, so events that are equal also hash alike.
 */
package app.entity;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import app.model.LocationEntity;
import app.model.SdpTimeEntity;
import java.util.Objects;

public final class MatchEventEntity {
    public final long assistId;
    public final ClockEntity clock;
    public final long id;
    public final LocationEntity location;
    public final long personId;
    public final MatchPhase phase;
    public final ScoreEntity score;
    public final long teamId;
    public final SdpTimeEntity time;
    public final MatchEventType type;

    /**
     * No argument is checked, so any object field may be null; equals and hashCode both handle
     * null object fields.
     */
    public MatchEventEntity(long assistId, ClockEntity clock, long id, LocationEntity location, long personId, MatchPhase phase, ScoreEntity score, long teamId, SdpTimeEntity time, MatchEventType type) {
        this.assistId = assistId;
        this.clock = clock;
        this.id = id;
        this.location = location;
        this.personId = personId;
        this.phase = phase;
        this.score = score;
        this.teamId = teamId;
        this.time = time;
        this.type = type;
    }

    /**
     * Only GOAL, OWN_GOAL and PENALTY count; any other type, including a null type, gives false.
     */
    public final boolean isScoring() {
        return this.type == MatchEventType.GOAL || this.type == MatchEventType.OWN_GOAL || this.type == MatchEventType.PENALTY;
    }

    @Override
    public boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof MatchEventEntity)) {
            return false;
        }
        MatchEventEntity matchEventEntity = (MatchEventEntity) p;
        // phase and type are compared by reference with ==, the ids as longs, and object fields
        // through equalsNullable, so two nulls match.
        return this.assistId == matchEventEntity.assistId && ObjectHelpers.equalsNullable(this.clock, matchEventEntity.clock) && this.id == matchEventEntity.id && ObjectHelpers.equalsNullable(this.location, matchEventEntity.location) && this.personId == matchEventEntity.personId && this.phase == matchEventEntity.phase && ObjectHelpers.equalsNullable(this.score, matchEventEntity.score) && this.teamId == matchEventEntity.teamId && ObjectHelpers.equalsNullable(this.time, matchEventEntity.time) && this.type == matchEventEntity.type;
    }

    @Override
    public int hashCode() {
        // Fields are folded starting from assistId, which is nested deepest, out to type, which is
        // added last. Objects.hashCode makes each null object field count as 0 instead of
        // throwing.
        return Objects.hashCode(this.type) + 31 * (Objects.hashCode(this.time) + ArgCheck.hashLong(this.teamId, 31 * (Objects.hashCode(this.score) + 31 * (Objects.hashCode(this.phase) + ArgCheck.hashLong(this.personId, 31 * (Objects.hashCode(this.location) + ArgCheck.hashLong(this.id, 31 * (Objects.hashCode(this.clock) + Long.hashCode(this.assistId) * 31), 31)), 31))), 31));
    }

    @Override
    public String toString() {
        return "MatchEventEntity(assistId=" + this.assistId + ", clock=" + this.clock + ", id=" + this.id + ", location=" + this.location + ", personId=" + this.personId + ", phase=" + this.phase + ", score=" + this.score + ", teamId=" + this.teamId + ", time=" + this.time + ", type=" + this.type + ")";
    }
}
