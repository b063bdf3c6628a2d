/*
 * Immutable snapshot of a match: ids, scores, clock, teams, officials, events, kickoff times,
 * venue, status and free-form metadata, with value-based equality. The constructor checks eight
 * list and kickoff arguments through ObjectHelpers.checkParameterNotNull before storing any field.
 * hashCode dereferences exactly those eight and reads every other object field in a null-tolerant
 * way. equals requires the exact class and compares all thirty fields in declaration order, and
 * hashCode and toString follow that same order. Nested entities such as AggregateDetailsEntity,
 * ClockEntity and GameWeekEntity take part through their own equals, hashCode and toString.
 */
package app.entity;

import app.checks.ObjectHelpers;
import app.model.AltIdsEntity;
import app.model.GroundEntity;
import app.model.SdpTemporalEntity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MatchEntity extends Object {
	
	public final long aetWinnerId;
	/**
	 * May be null: equals compares it through equalsNullable and hashCode reads it through
	 * Objects.hashCode.
	 */
	public final AggregateDetailsEntity aggregateDetails;
	public final AltIdsEntity altIds;
	public final int attendance;
	public final boolean behindClosedDoors;
	/**
	 * May be null like aggregateDetails. A present clock compares and hashes by its label and secs
	 * only.
	 */
	public final ClockEntity clock;
	/**
	 * Required non-null by the constructor. Like every list and map here it is stored by
	 * reference, so its contents at comparison time decide equals and hashCode.
	 */
	public final List events;
	public final boolean extraTime;
	public final String fixtureType;
	public final GameWeekEntity gameWeek;
	public final List goals;
	public final GroundEntity ground;
	public final String group;
	public final ScoreEntity halfTimeScore;
	public final long id;
	/**
	 * Required non-null by the constructor, because hashCode calls kickoff.hashCode() without a
	 * guard.
	 */
	public final SdpTemporalEntity kickoff;
	public final List matchOfficials;
	public final boolean neutralGround;
	public final String outcome;
	public final List penaltyShootouts;
	/**
	 * May be null: hashCode reads it through Objects.hashCode, so a null phase adds 0.
	 */
	public final MatchPhase phase;
	/**
	 * Required non-null for the same reason as kickoff.
	 */
	public final SdpTemporalEntity provisionalKickoff;
	public final boolean replay;
	public final boolean shootout;
	public final String source;
	/**
	 * Like phase, may be null, and adds 0 to hashCode when null.
	 */
	public final StatusType status;
	public final List teamLists;
	public final List teams;
	public final String ticketUrl;
	/**
	 * Free-form map that may be null. It is compared through equalsNullable and hashed through
	 * Objects.hashCode.
	 */
	public final Map metadata;
	
	/**
	 * The checked arguments are events, goals, kickoff, matchOfficials, penaltyShootouts,
	 * provisionalKickoff, teamLists and teams, which are the eight fields hashCode dereferences
	 * without a guard. The other object arguments, altIds included, are stored as given and may be
	 * null.
	 */
	public MatchEntity(final long aetWinnerId, final AggregateDetailsEntity aggregateDetails, final AltIdsEntity altIds,
			 final int attendance, final boolean behindClosedDoors, final ClockEntity clock, final List events,
			 final boolean extraTime, final String fixtureType, final GameWeekEntity gameWeek,
			 final List goals, final GroundEntity ground, final String group, final ScoreEntity halfTimeScore,
			 final long id, final SdpTemporalEntity kickoff, final List matchOfficials, final boolean neutralGround,
			 final String outcome, final List penaltyShootouts, final MatchPhase phase,
			 final SdpTemporalEntity provisionalKickoff, final boolean replay, final boolean shootout, final String source,
		 final StatusType status, final List teamLists, final List teams, final String ticketUrl, final Map metadata) {

		ObjectHelpers.checkParameterNotNull("events", events);

		ObjectHelpers.checkParameterNotNull("goals", goals);

		ObjectHelpers.checkParameterNotNull("kickoff", kickoff);

		ObjectHelpers.checkParameterNotNull("matchOfficials", matchOfficials);

		ObjectHelpers.checkParameterNotNull("penaltyShootouts", penaltyShootouts);

		ObjectHelpers.checkParameterNotNull("provisionalKickoff", provisionalKickoff);

		ObjectHelpers.checkParameterNotNull("teamLists", teamLists);

		ObjectHelpers.checkParameterNotNull("teams", teams);
		// Assignment starts only after all eight checks have run. Every field, checked or not, is
		// stored by reference exactly as passed.
		this.aetWinnerId = aetWinnerId;
		this.aggregateDetails = aggregateDetails;
		this.altIds = altIds;
		this.attendance = attendance;
		this.behindClosedDoors = behindClosedDoors;
		this.clock = clock;
		this.events = events;
		this.extraTime = extraTime;
		this.fixtureType = fixtureType;
		this.gameWeek = gameWeek;
		this.goals = goals;
		this.ground = ground;
		this.group = group;
		this.halfTimeScore = halfTimeScore;
		this.id = id;
		this.kickoff = kickoff;
		this.matchOfficials = matchOfficials;
		this.neutralGround = neutralGround;
		this.outcome = outcome;
		this.penaltyShootouts = penaltyShootouts;
		this.phase = phase;
		this.provisionalKickoff = provisionalKickoff;
		this.replay = replay;
		this.shootout = shootout;
		this.source = source;
		this.status = status;
		this.teamLists = teamLists;
		this.teams = teams;
		this.ticketUrl = ticketUrl;
		this.metadata = metadata;

	}

	/**
	 * Primitive fields, phase and status compare with !=. Every other object field goes through
	 * equalsNullable, so two nulls compare equal.
	 */
	public boolean equals(final Object that) {

		if (this == that)
			return true
		;
		if (that == null)
			return false
		;
		if (that.getClass() != this.getClass())
			return false
		;
		final MatchEntity thatItem = (MatchEntity)that;

		// Fields are compared in declaration order and the method returns at the first difference.
		// A differing aetWinnerId therefore ends the check before any list is compared.
		if (this.aetWinnerId != thatItem.aetWinnerId)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.aggregateDetails, thatItem.aggregateDetails))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.altIds, thatItem.altIds))
			return false
		;
		if (this.attendance != thatItem.attendance)
			return false
		;
		if (this.behindClosedDoors != thatItem.behindClosedDoors)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.clock, thatItem.clock))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.events, thatItem.events))
			return false
		;
		if (this.extraTime != thatItem.extraTime)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.fixtureType, thatItem.fixtureType))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.gameWeek, thatItem.gameWeek))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.goals, thatItem.goals))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.ground, thatItem.ground))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.group, thatItem.group))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.halfTimeScore, thatItem.halfTimeScore))
			return false
		;
		if (this.id != thatItem.id)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.kickoff, thatItem.kickoff))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.matchOfficials, thatItem.matchOfficials))
			return false
		;
		if (this.neutralGround != thatItem.neutralGround)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.outcome, thatItem.outcome))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.penaltyShootouts, thatItem.penaltyShootouts))
			return false
		;
		if (this.phase != thatItem.phase)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.provisionalKickoff, thatItem.provisionalKickoff))
			return false
		;
		if (this.replay != thatItem.replay)
			return false
		;
		if (this.shootout != thatItem.shootout)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.source, thatItem.source))
			return false
		;
		if (this.status != thatItem.status)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.teamLists, thatItem.teamLists))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.teams, thatItem.teams))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.ticketUrl, thatItem.ticketUrl))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.metadata, thatItem.metadata))
			return false
		;

		return true;
	}

	/**
	 * Starts at 0 and, for each field in declaration order, adds its hash and then multiplies by
	 * 31, with no multiply after metadata. With aetWinnerId 12 and null aggregateDetails and
	 * altIds: 12, then 372, plus 0, times 31 gives 11532, plus 0, times 31 gives 357492, and then
	 * attendance is added. Sums beyond the int range wrap around under Java int arithmetic, so the
	 * result can be negative.
	 */
	public int hashCode() {

		int hashCode1 = 0;
		hashCode1 += Long.hashCode(this.aetWinnerId);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.aggregateDetails);
		hashCode1 *= 31;
		// Only altIds.opta is hashed, while equals compares the whole altIds. A null altIds or opta
		// contributes 0.
		hashCode1 += Objects.hashCode(this.altIds == null ? null : this.altIds.opta);
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.attendance);
		hashCode1 *= 31;
		// Booleans add 1231 for true and 1237 for false, so a match behind closed doors adds 1231
		// at this step.
		hashCode1 += Boolean.hashCode(this.behindClosedDoors);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.clock);
		hashCode1 *= 31;
		// events is dereferenced directly; the constructor's check is what keeps it non-null.
		hashCode1 += this.events.hashCode();
		hashCode1 *= 31;
		hashCode1 += Boolean.hashCode(this.extraTime);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.fixtureType);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.gameWeek);
		hashCode1 *= 31;
		hashCode1 += this.goals.hashCode();
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.ground);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.group);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.halfTimeScore);
		hashCode1 *= 31;
		// Long.hashCode XORs the high and low 32 bits of id, so id 5 adds 5.
		hashCode1 += Long.hashCode(this.id);
		hashCode1 *= 31;
		hashCode1 += this.kickoff.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.matchOfficials.hashCode();
		hashCode1 *= 31;
		hashCode1 += Boolean.hashCode(this.neutralGround);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.outcome);
		hashCode1 *= 31;
		hashCode1 += this.penaltyShootouts.hashCode();
		hashCode1 *= 31;
		// phase and status both go through Objects.hashCode: a null value adds 0, and a non-null
		// value adds its own hashCode.
		hashCode1 += Objects.hashCode(this.phase);
		hashCode1 *= 31;
		hashCode1 += this.provisionalKickoff.hashCode();
		hashCode1 *= 31;
		hashCode1 += Boolean.hashCode(this.replay);
		hashCode1 *= 31;
		hashCode1 += Boolean.hashCode(this.shootout);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.source);
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.status);
		hashCode1 *= 31;
		hashCode1 += this.teamLists.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.teams.hashCode();
		hashCode1 *= 31;
		// A null ticketUrl contributes 0, as does every other object field that the constructor
		// does not check, metadata included.
		final int ticketHashCode = (this.ticketUrl == null ? 0 : this.ticketUrl.hashCode());
		hashCode1 += ticketHashCode;
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.metadata);
		return hashCode1;
	}

	/**
	 * Builds MatchEntity(aetWinnerId=..., aggregateDetails=..., ...) with all thirty fields in
	 * declaration order. Null fields print as null and nested entities print through their own
	 * toString, so altIds appears whole even though hashCode uses only its opta member.
	 */
	public String toString() {

		final StringBuilder sb1 = new StringBuilder();
		sb1.append("MatchEntity");
		sb1.append('(');
		String theName;
		theName = "aetWinnerId";
		sb1.append(theName);
		sb1.append('=');
		sb1.append(this.aetWinnerId);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("aggregateDetails");
		sb1.append('=');
		sb1.append(this.aggregateDetails);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("altIds");
		sb1.append('=');
		sb1.append(this.altIds);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("attendance");
		sb1.append('=');
		sb1.append(this.attendance);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("behindClosedDoors");
		sb1.append('=');
		sb1.append(this.behindClosedDoors);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("clock");
		sb1.append('=');
		sb1.append(this.clock);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("events");
		sb1.append('=');
		sb1.append(this.events);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("extraTime");
		sb1.append('=');
		sb1.append(this.extraTime);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("fixtureType");
		sb1.append('=');
		sb1.append(this.fixtureType);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("gameWeek");
		sb1.append('=');
		sb1.append(this.gameWeek);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("goals");
		sb1.append('=');
		sb1.append(this.goals);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("ground");
		sb1.append('=');
		sb1.append(this.ground);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("group");
		sb1.append('=');
		sb1.append(this.group);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("halfTimeScore");
		sb1.append('=');
		sb1.append(this.halfTimeScore);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("id");
		sb1.append('=');
		sb1.append(this.id);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("kickoff");
		sb1.append('=');
		sb1.append(this.kickoff);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("matchOfficials");
		sb1.append('=');
		sb1.append(this.matchOfficials);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("neutralGround");
		sb1.append('=');
		sb1.append(this.neutralGround);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("outcome");
		sb1.append('=');
		sb1.append(this.outcome);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("penaltyShootouts");
		sb1.append('=');
		sb1.append(this.penaltyShootouts);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("phase");
		sb1.append('=');
		sb1.append(this.phase);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("provisionalKickoff");
		sb1.append('=');
		sb1.append(this.provisionalKickoff);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("replay");
		sb1.append('=');
		sb1.append(this.replay);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("shootout");
		sb1.append('=');
		sb1.append(this.shootout);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("source");
		sb1.append('=');
		sb1.append(this.source);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("status");
		sb1.append('=');
		sb1.append(this.status);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("teamLists");
		sb1.append('=');
		sb1.append(this.teamLists);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("teams");
		sb1.append('=');
		sb1.append(this.teams);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("ticketUrl");
		sb1.append('=');
		sb1.append(this.ticketUrl);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("metadata");
		sb1.append('=');
		sb1.append(this.metadata);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}


}
