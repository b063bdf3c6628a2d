/*
 * Carries one match record with 29 optional fields, including scores, clock, ground and kickoff
 * times, lists of events, goals, officials, shootouts and teams, and a raw JSON metadata object.
 * The constructor takes a presence bitmask in which bit k, counting from 0 in declaration order,
 * keeps the k-th argument; a clear bit stores null. equals, hashCode and toString walk the same 29
 * fields in that same order, and the static childSerializers table is indexed by that order too.
 * All fields are final, so the references an instance holds never change after construction.
 */
package app.match;

import app.checks.ObjectHelpers;
import app.response.common.AltIdsDto;
import app.response.common.GroundDto;
import app.response.common.SdpTemporalDto;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MatchDto {
    public final Long aetWinnerId;
    public final AggregateDetailsDto aggregateDetails;
    public final AltIdsDto altIds;
    /**
     * attendance is a Float, so a fractional value read from input is kept rather than rounded.
     */
    public final Float attendance;
    public final Boolean behindClosedDoors;
    /**
     * ClockDto applies the same presence-bit rule to its own label and secs fields, so a present
     * clock may still hold nulls inside.
     */
    public final ClockDto clock;
    /**
     * The list fields use the raw List type, so the compiler does not check what they contain.
     * Their contents are whatever the caller or decoder passed in.
     */
    public final List events;
    public final Boolean extraTime;
    public final String fixtureType;
    public final GameWeekDto gameWeek;
    public final List goals;
    public final GroundDto ground;
    public final String group;
    public final ScoreDto halfTimeScore;
    /**
     * id is a Double, while aetWinnerId is a Long, so the two numeric identifiers here are not of
     * the same type.
     */
    public final Double id;
    public final SdpTemporalDto kickoff;
    public final List matchOfficials;
    /**
     * metadata is kept as an untyped JsonObject, so no key inside it is mapped to a typed member
     * of this class.
     */
    public final kotlinx.serialization.json.JsonObject metadata;
    public final Boolean neutralGround;
    public final String outcome;
    public final List penaltyShootouts;
    public final String phase;
    public final SdpTemporalDto provisionalKickoff;
    public final Boolean replay;
    public final Boolean shootout;
    public final String source;
    public final String status;
    public final List teamLists;
    public final List teams;
    /**
     * Exactly 29 slots, one per field in declaration order. Only the list fields have an entry:
     * events (6), goals (10), matchOfficials (16), penaltyShootouts (20), teamLists (27) and teams
     * (28). goals uses the same element serializer as events. teamLists alone wraps its element
     * serializer in getNullable. Adding or moving a field means shifting every later slot
     * to match.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null,
            null,
            new ArrayListSerializer(MatchEventDtoSerializer.INSTANCE),
            null, null, null, new ArrayListSerializer(MatchEventDtoSerializer.INSTANCE), null, null, null, null,
            null, new ArrayListSerializer(MatchOfficialDtoSerializer.INSTANCE), null, null,
            null, new ArrayListSerializer(PenaltyShootoutDtoSerializer.INSTANCE), null, null, null, null,
            null, null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(TeamListDtoSerializer.INSTANCE)),
            new ArrayListSerializer(FixtureTeamDtoSerializer.INSTANCE)};
    /**
     * A single shared instance is created when the class is initialized.
     */
    @NotNull
    public static final app.match.MatchDtoCompanion Companion = new app.match.MatchDtoCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.match.MatchDto)) {
            return false;
        } else {
            app.match.MatchDto that = (app.match.MatchDto)other;
            if (!ObjectHelpers.equalsNullable(this.aetWinnerId, that.aetWinnerId)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.aggregateDetails, that.aggregateDetails)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.altIds, that.altIds)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.attendance, that.attendance)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.behindClosedDoors, that.behindClosedDoors)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.clock, that.clock)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.events, that.events)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.extraTime, that.extraTime)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.fixtureType, that.fixtureType)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.gameWeek, that.gameWeek)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.goals, that.goals)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.ground, that.ground)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.group, that.group)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.halfTimeScore, that.halfTimeScore)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.id, that.id)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.kickoff, that.kickoff)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.matchOfficials, that.matchOfficials)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.metadata, that.metadata)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.neutralGround, that.neutralGround)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.outcome, that.outcome)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.penaltyShootouts, that.penaltyShootouts)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.phase, that.phase)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.provisionalKickoff, that.provisionalKickoff)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.replay, that.replay)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.shootout, that.shootout)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.source, that.source)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.status, that.status)) {
                return false;
            } else if (!ObjectHelpers.equalsNullable(this.teamLists, that.teamLists)) {
                return false;
            } else {
                // Reached only when all 28 earlier fields matched, so teams alone decides the
                // result here.
                return ObjectHelpers.equalsNullable(this.teams, that.teams);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the aetWinnerId hash, or 0 when it is null, and folds in each later field as
        // result * 31 + hash, in the same order as equals. With every field null the result is 0.
        int result = this.aetWinnerId == null ? 0 : this.aetWinnerId.hashCode();
        result = result * 31 + (this.aggregateDetails == null ? 0 : this.aggregateDetails.hashCode());
        result = result * 31 + (this.altIds == null ? 0 : this.altIds.hashCode());
        // int arithmetic wraps on overflow, so after many multiplications by 31 the hash can turn
        // negative without any error.
        result = result * 31 + (this.attendance == null ? 0 : this.attendance.hashCode());
        result = result * 31 + (this.behindClosedDoors == null ? 0 : this.behindClosedDoors.hashCode());
        result = result * 31 + (this.clock == null ? 0 : this.clock.hashCode());
        result = result * 31 + (this.events == null ? 0 : this.events.hashCode());
        result = result * 31 + (this.extraTime == null ? 0 : this.extraTime.hashCode());
        result = result * 31 + (this.fixtureType == null ? 0 : this.fixtureType.hashCode());
        result = result * 31 + (this.gameWeek == null ? 0 : this.gameWeek.hashCode());
        result = result * 31 + (this.goals == null ? 0 : this.goals.hashCode());
        result = result * 31 + (this.ground == null ? 0 : this.ground.hashCode());
        result = result * 31 + (this.group == null ? 0 : this.group.hashCode());
        result = result * 31 + (this.halfTimeScore == null ? 0 : this.halfTimeScore.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.kickoff == null ? 0 : this.kickoff.hashCode());
        result = result * 31 + (this.matchOfficials == null ? 0 : this.matchOfficials.hashCode());
        result = result * 31 + (this.metadata == null ? 0 : this.metadata.hashCode());
        result = result * 31 + (this.neutralGround == null ? 0 : this.neutralGround.hashCode());
        result = result * 31 + (this.outcome == null ? 0 : this.outcome.hashCode());
        result = result * 31 + (this.penaltyShootouts == null ? 0 : this.penaltyShootouts.hashCode());
        result = result * 31 + (this.phase == null ? 0 : this.phase.hashCode());
        result = result * 31 + (this.provisionalKickoff == null ? 0 : this.provisionalKickoff.hashCode());
        result = result * 31 + (this.replay == null ? 0 : this.replay.hashCode());
        result = result * 31 + (this.shootout == null ? 0 : this.shootout.hashCode());
        result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.teamLists == null ? 0 : this.teamLists.hashCode());
        // Every field that equals compares is also folded in here, so equal instances hash alike.
        // A new field must be added to equals, hashCode, toString, the constructor mask and
        // childSerializers together.
        result = result * 31 + (this.teams == null ? 0 : this.teams.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order. A null field prints as null, and
        // nested DTOs and lists print through their own toString.
        return "MatchDto(aetWinnerId=" + this.aetWinnerId + ", aggregateDetails=" + this.aggregateDetails + ", altIds=" + this.altIds + ", attendance=" + this.attendance + ", behindClosedDoors=" + this.behindClosedDoors + ", clock=" + this.clock + ", events=" + this.events + ", extraTime=" + this.extraTime + ", fixtureType=" + this.fixtureType + ", gameWeek=" + this.gameWeek + ", goals=" + this.goals + ", ground=" + this.ground + ", group=" + this.group + ", halfTimeScore=" + this.halfTimeScore + ", id=" + this.id + ", kickoff=" + this.kickoff + ", matchOfficials=" + this.matchOfficials + ", metadata=" + this.metadata + ", neutralGround=" + this.neutralGround + ", outcome=" + this.outcome + ", penaltyShootouts=" + this.penaltyShootouts + ", phase=" + this.phase + ", provisionalKickoff=" + this.provisionalKickoff + ", replay=" + this.replay + ", shootout=" + this.shootout + ", source=" + this.source + ", status=" + this.status + ", teamLists=" + this.teamLists + ", teams=" + this.teams + ")";
    }

    public MatchDto(int seen, Long aetWinnerId, AggregateDetailsDto aggregateDetails, AltIdsDto altIds, Float attendance, Boolean behindClosedDoors, ClockDto clock, List events, Boolean extraTime, String fixtureType, GameWeekDto gameWeek, List goals, GroundDto ground, String group, ScoreDto halfTimeScore, Double id, SdpTemporalDto kickoff, List matchOfficials, kotlinx.serialization.json.JsonObject metadata, Boolean neutralGround, String outcome, List penaltyShootouts, String phase, SdpTemporalDto provisionalKickoff, Boolean replay, Boolean shootout, String source, String status, List teamLists, List teams) {
        // Bit k keeps argument k, so seen = 1 | 16384 = 16385 keeps aetWinnerId and id and stores
        // null in the other 27 fields, whatever was passed for them.
        this.aetWinnerId = (seen & 1) == 0 ? null : aetWinnerId;
        this.aggregateDetails = (seen & 2) == 0 ? null : aggregateDetails;
        this.altIds = (seen & 4) == 0 ? null : altIds;
        this.attendance = (seen & 8) == 0 ? null : attendance;
        this.behindClosedDoors = (seen & 16) == 0 ? null : behindClosedDoors;
        this.clock = (seen & 32) == 0 ? null : clock;
        // events is bit 6 (64), the same position as its entry in childSerializers.
        this.events = (seen & 64) == 0 ? null : events;
        this.extraTime = (seen & 128) == 0 ? null : extraTime;
        this.fixtureType = (seen & 256) == 0 ? null : fixtureType;
        this.gameWeek = (seen & 512) == 0 ? null : gameWeek;
        this.goals = (seen & 1024) == 0 ? null : goals;
        this.ground = (seen & 2048) == 0 ? null : ground;
        this.group = (seen & 4096) == 0 ? null : group;
        this.halfTimeScore = (seen & 8192) == 0 ? null : halfTimeScore;
        // id is the fifteenth field, so its bit is 1 << 14 = 16384.
        this.id = (seen & 16384) == 0 ? null : id;
        this.kickoff = (seen & 32768) == 0 ? null : kickoff;
        this.matchOfficials = (seen & 65536) == 0 ? null : matchOfficials;
        this.metadata = (seen & 131072) == 0 ? null : metadata;
        this.neutralGround = (seen & 262144) == 0 ? null : neutralGround;
        this.outcome = (seen & 524288) == 0 ? null : outcome;
        // penaltyShootouts is bit 20 (1048576), matching its childSerializers slot 20.
        this.penaltyShootouts = (seen & 1048576) == 0 ? null : penaltyShootouts;
        this.phase = (seen & 2097152) == 0 ? null : phase;
        this.provisionalKickoff = (seen & 4194304) == 0 ? null : provisionalKickoff;
        this.replay = (seen & 8388608) == 0 ? null : replay;
        this.shootout = (seen & 16777216) == 0 ? null : shootout;
        this.source = (seen & 33554432) == 0 ? null : source;
        this.status = (seen & 67108864) == 0 ? null : status;
        this.teamLists = (seen & 134217728) == 0 ? null : teamLists;
        // teams uses 268435456 = 1 << 28, the highest bit in use. A mask of 536870911 (2^29 - 1)
        // keeps all 29 arguments, and bits 29 to 31 of the int are never read.
        this.teams = (seen & 268435456) == 0 ? null : teams;
    }
}
