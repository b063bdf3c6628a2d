/*
 * Immutable state for the match header. It holds the teams, status, kickoff, phase, clock,
 * half-time score, venue, attendance, referee, event summary and rail, along with loading, error,
 * stories and details-expanded flags and an optional countdown. Two constructors build it: the
 * masked one fills unset values with defaults and is the one EMPTY uses, while the full one
 * assigns every field. copy derives a new state from an old one, but only three fields can take
 * new values. equals compares all twenty fields, and hashCode folds them in the full constructor's
 * order.
 */
package app.garremex;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import app.entity.MatchPhase;
import app.entity.StatusType;
import errors.ErrorType;
import hashing.HashCombiner;
import peltavio.model.CountdownTimes;
import peltavio.model.HeaderRailUiEntity;
import peltavio.model.HeaderSummaryUiEntity;
import peltavio.model.HeaderTeamUiEntity;

public final class HeaderState {

	/**
	 * Mask 1048574 is 0xFFFFE, with every bit from 0x2 to 0x80000 set. So isLoading is false,
	 * showStories is true, status is Unknown, phase is UNKNOWN, both teams are DEFAULT, the
	 * strings are empty, attendance is -1, and the summary and rail are EMPTY. Error and countdown
	 * are null and areDetailsExpanded is false.
	 */
	public static final HeaderState EMPTY = new HeaderState(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 1048574);

	/**
	 * Countdown is nullable like error; equals uses equalsNullable for it and hashCode maps null
	 * to 0.
	 */
	public final CountdownTimes countdown;
	/**
	 * The masked constructor always leaves this null. Only the full constructor, or copy with bit
	 * 0x2 set, can carry an error.
	 */
	public final ErrorType error;
	public final String halfTimeScore;
	public final HeaderTeamUiEntity awayTeam;
	public final String city;
	public final String clock;
	public final int attendance;
	public final String optaId;
	public final HeaderSummaryUiEntity eventsSummary;
	public final HeaderRailUiEntity eventsRail;
	public final HeaderTeamUiEntity homeTeam;
	/**
	 * This is true in EMPTY because its mask sets bit 0x8.
	 */
	public final boolean showStories;
	/**
	 * It becomes true through the masked constructor's bit 0x1 or the full constructor's argument;
	 * copy either keeps it or resets it to false.
	 */
	public final boolean isLoading;
	public final StatusType status;
	public final String kickoffTime;
	public final String kickoffDate;
	public final MatchPhase phase;
	public final String stadium;
	public final String referee;
	/**
	 * The masked constructor always makes this false; copy takes it from its argument when bit
	 * 0x20000 is clear.
	 */
	public final boolean areDetailsExpanded;

	// Each set bit of mask replaces the matching argument with its default value.
	public HeaderState(final String optaId, final HeaderTeamUiEntity homeTeam, final HeaderTeamUiEntity awayTeam, final StatusType status, final String kickoffTime, final String kickoffDate, final MatchPhase phase, final String clock, final String halfTimeScore, final String stadium, final String city, final int attendance, final String referee, final HeaderSummaryUiEntity eventsSummary, final HeaderRailUiEntity eventsRail, final int mask) {
		// Bits 0x1 and 0x8 act as flags rather than defaults: a set bit makes isLoading or
		// showStories true. Error, countdown and areDetailsExpanded are fixed at null, null and
		// false, and bits 0x2, 0x80 and 0x20000 are not read here. A clear bit passes the argument
		// through unchanged, so that argument must be non-null for the checks that follow.
		this((mask & 0x1) != 0, null, (mask & 0x4) != 0 ? "" : optaId, (mask & 0x8) != 0,
				(mask & 0x10) != 0 ? HeaderTeamUiEntity.DEFAULT : homeTeam,
				(mask & 0x20) != 0 ? HeaderTeamUiEntity.DEFAULT : awayTeam,
				(mask & 0x40) != 0 ? StatusType.Unknown : status, null,
				(mask & 0x100) != 0 ? "" : kickoffTime, (mask & 0x200) != 0 ? "" : kickoffDate,
				(mask & 0x400) != 0 ? MatchPhase.UNKNOWN : phase,
				(mask & 0x800) != 0 ? "" : clock, (mask & 0x1000) != 0 ? "" : halfTimeScore,
				(mask & 0x2000) != 0 ? "" : stadium, (mask & 0x4000) != 0 ? "" : city,
				(mask & 0x8000) != 0 ? -1 : attendance, (mask & 0x10000) != 0 ? "" : referee, false,
				(mask & 0x40000) != 0 ? HeaderSummaryUiEntity.EMPTY : eventsSummary,
				(mask & 0x80000) != 0 ? HeaderRailUiEntity.EMPTY : eventsRail);
	}

	public HeaderState(final boolean isLoading, final ErrorType error, final String optaId, final boolean showStories, final HeaderTeamUiEntity homeTeam, final HeaderTeamUiEntity awayTeam, final StatusType status, final CountdownTimes countdown, final String kickoffTime, final String kickoffDate, final MatchPhase phase, final String clock, final String halfTimeScore, final String stadium, final String city, final int attendance, final String referee, final boolean areDetailsExpanded, final HeaderSummaryUiEntity eventsSummary, final HeaderRailUiEntity eventsRail) {
		// Fourteen object fields are required; error and countdown are the only ones left
		// unchecked, and they may be null.
		ObjectHelpers.checkParameterNotNull("optaId", optaId);
		ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
		ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
		ObjectHelpers.checkParameterNotNull("status", status);
		ObjectHelpers.checkParameterNotNull("kickoffTime", kickoffTime);
		ObjectHelpers.checkParameterNotNull("kickoffDate", kickoffDate);
		ObjectHelpers.checkParameterNotNull("phase", phase);
		ObjectHelpers.checkParameterNotNull("clock", clock);
		ObjectHelpers.checkParameterNotNull("halfTimeScore", halfTimeScore);
		ObjectHelpers.checkParameterNotNull("stadium", stadium);
		ObjectHelpers.checkParameterNotNull("city", city);
		ObjectHelpers.checkParameterNotNull("referee", referee);
		ObjectHelpers.checkParameterNotNull("eventsSummary", eventsSummary);
		ObjectHelpers.checkParameterNotNull("eventsRail", eventsRail);
		this.isLoading = isLoading;
		this.error = error;
		this.optaId = optaId;
		this.showStories = showStories;
		this.homeTeam = homeTeam;
		this.awayTeam = awayTeam;
		this.status = status;
		this.countdown = countdown;
		this.kickoffTime = kickoffTime;
		this.kickoffDate = kickoffDate;
		this.phase = phase;
		this.clock = clock;
		this.halfTimeScore = halfTimeScore;
		this.stadium = stadium;
		this.city = city;
		this.attendance = attendance;
		this.referee = referee;
		this.areDetailsExpanded = areDetailsExpanded;
		this.eventsSummary = eventsSummary;
		this.eventsRail = eventsRail;
	}

	// Each set bit of mask keeps the field of state; a clear bit takes the argument or null.
	public static HeaderState copy(final HeaderState state, boolean showStories, final CountdownTimes countdown, boolean areDetailsExpanded, final int mask) {
		// A clear 0x1 gives false rather than an argument value, so copy can never turn isLoading
		// on.
		final boolean isLoading = (mask & 0x1) != 0 ? state.isLoading : false;
		ErrorType error;
		// A clear 0x2 drops any error, because copy takes no error argument.
		if ((mask & 0x2) != 0x0) {
			error = state.error;
		}
		else {
			error = null;
		}
		String optaId;
		if ((mask & 0x4) != 0x0) {
			optaId = state.optaId;
		}
		else {
			optaId = null;
		}
		// showStories, countdown and areDetailsExpanded are the only fields whose new value comes
		// from the arguments; each keeps the state's value when its bit is set.
		if ((mask & 0x8) != 0x0) {
			showStories = state.showStories;
		}
		HeaderTeamUiEntity homeTeam;
		if ((mask & 0x10) != 0x0) {
			homeTeam = state.homeTeam;
		}
		else {
			homeTeam = null;
		}
		HeaderTeamUiEntity awayTeam;
		if ((mask & 0x20) != 0x0) {
			awayTeam = state.awayTeam;
		}
		else {
			awayTeam = null;
		}
		StatusType status;
		if ((mask & 0x40) != 0x0) {
			status = state.status;
		}
		else {
			status = null;
		}
		// For example, mask 0xFFF7F has every bit set except 0x80, so the result equals state
		// except that countdown becomes the argument, which may be null.
		final CountdownTimes countdown2 = (mask & 0x80) != 0x0 ? state.countdown : countdown;
		String kickoffTime;
		if ((mask & 0x100) != 0x0) {
			kickoffTime = state.kickoffTime;
		}
		else {
			kickoffTime = null;
		}
		String kickoffDate;
		if ((mask & 0x200) != 0x0) {
			kickoffDate = state.kickoffDate;
		}
		else {
			kickoffDate = null;
		}
		MatchPhase phase;
		if ((mask & 0x400) != 0x0) {
			phase = state.phase;
		}
		else {
			phase = null;
		}
		String clock;
		if ((mask & 0x800) != 0x0) {
			clock = state.clock;
		}
		else {
			clock = null;
		}
		String halfTimeScore;
		if ((mask & 0x1000) != 0x0) {
			halfTimeScore = state.halfTimeScore;
		}
		else {
			halfTimeScore = null;
		}
		String stadium;
		if ((mask & 0x2000) != 0x0) {
			stadium = state.stadium;
		}
		else {
			stadium = null;
		}
		String city;
		if ((mask & 0x4000) != 0x0) {
			city = state.city;
		}
		else {
			city = null;
		}
		int attendance;
		if ((mask & 0x8000) != 0x0) {
			attendance = state.attendance;
		}
		else {
			// With 0x8000 clear, attendance becomes 0, not the -1 that the masked constructor
			// uses.
			attendance = 0;
		}
		String referee;
		if ((mask & 0x10000) != 0x0) {
			referee = state.referee;
		}
		else {
			referee = null;
		}
		if ((mask & 0x20000) != 0x0) {
			areDetailsExpanded = state.areDetailsExpanded;
		}
		HeaderSummaryUiEntity eventsSummary;
		if ((mask & 0x40000) != 0x0) {
			eventsSummary = state.eventsSummary;
		}
		else {
			eventsSummary = null;
		}
		HeaderRailUiEntity eventsRail;
		if ((mask & 0x80000) != 0x0) {
			eventsRail = state.eventsRail;
		}
		else {
			eventsRail = null;
		}
		// These checks see null for any of the fourteen fields whose bit is clear (0x4, 0x10,
		// 0x20, 0x40, 0x100 to 0x4000, 0x10000, 0x40000, 0x80000). A non-null result therefore
		// needs all of those bits set, as in the example mask 0xFFF7F.
		ObjectHelpers.checkParameterNotNull("optaId", optaId);
		ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
		ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
		ObjectHelpers.checkParameterNotNull("status", status);
		ObjectHelpers.checkParameterNotNull("kickoffTime", kickoffTime);
		ObjectHelpers.checkParameterNotNull("kickoffDate", kickoffDate);
		ObjectHelpers.checkParameterNotNull("phase", phase);
		ObjectHelpers.checkParameterNotNull("clock", clock);
		ObjectHelpers.checkParameterNotNull("halfTimeScore", halfTimeScore);
		ObjectHelpers.checkParameterNotNull("stadium", stadium);
		ObjectHelpers.checkParameterNotNull("city", city);
		ObjectHelpers.checkParameterNotNull("referee", referee);
		ObjectHelpers.checkParameterNotNull("eventsSummary", eventsSummary);
		ObjectHelpers.checkParameterNotNull("eventsRail", eventsRail);
		// The state passed in is only read; the copy is a new object.
		return new HeaderState(isLoading, error, optaId, showStories, homeTeam, awayTeam, status, countdown2, kickoffTime, kickoffDate, phase, clock, halfTimeScore, stadium, city, attendance, referee, areDetailsExpanded, eventsSummary, eventsRail);
	}

	@Override
	public final boolean equals(final Object obj) {
		final boolean b = true;
		if (this == obj) {
			return b;
		}
		// A null or another type fails the instanceof test, so it returns false.
		if (obj instanceof HeaderState) {
			final HeaderState headerState = (HeaderState)obj;
			// The enums error, status and phase compare by identity, the booleans and attendance
			// by value, and every other field through equalsNullable.
			if (this.isLoading == headerState.isLoading && this.error == headerState.error && ObjectHelpers.equalsNullable(this.optaId, headerState.optaId) && this.showStories == headerState.showStories && ObjectHelpers.equalsNullable(this.homeTeam, headerState.homeTeam) && ObjectHelpers.equalsNullable(this.awayTeam, headerState.awayTeam) && this.status == headerState.status && ObjectHelpers.equalsNullable(this.countdown, headerState.countdown) && ObjectHelpers.equalsNullable(this.kickoffTime, headerState.kickoffTime) && ObjectHelpers.equalsNullable(this.kickoffDate, headerState.kickoffDate) && this.phase == headerState.phase && ObjectHelpers.equalsNullable(this.clock, headerState.clock) && ObjectHelpers.equalsNullable(this.halfTimeScore, headerState.halfTimeScore) && ObjectHelpers.equalsNullable(this.stadium, headerState.stadium) && ObjectHelpers.equalsNullable(this.city, headerState.city) && this.attendance == headerState.attendance && ObjectHelpers.equalsNullable(this.referee, headerState.referee) && this.areDetailsExpanded == headerState.areDetailsExpanded && ObjectHelpers.equalsNullable(this.eventsSummary, headerState.eventsSummary) && ObjectHelpers.equalsNullable(this.eventsRail, headerState.eventsRail)) {
				return b;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash starts from isLoading and multiplies by 31 after each field. String, boolean
		// and int fields go through helper calls that receive the value, the running result and
		// 31.
		int result = Boolean.hashCode(this.isLoading) * 31;
		final ErrorType error = this.error;
		// Error and countdown are the only fields hashed with a null guard; every other object
		// field is dereferenced directly.
		result = (result + (error == null ? 0 : error.hashCode())) * 31;
		result = HashCombiner.mixString(this.optaId, result, 31);
		result = ArgCheck.mixBoolean(this.showStories, result, 31);
		// homeTeam, awayTeam, status, phase and eventsSummary are hashed with their own hashCode,
		// so they must be non-null here.
		result = (this.homeTeam.hashCode() + result) * 31;
		result = (this.awayTeam.hashCode() + result) * 31;
		result = (this.status.hashCode() + result) * 31;
		final CountdownTimes countdown = this.countdown;
		result = (result + (countdown != null ? countdown.hashCode() : 0)) * 31;
		result = HashCombiner.mixString(this.kickoffTime, result, 31);
		result = HashCombiner.mixString(this.kickoffDate, result, 31);
		result = (this.phase.hashCode() + result) * 31;
		result = HashCombiner.mixString(this.clock, result, 31);
		result = HashCombiner.mixString(this.halfTimeScore, result, 31);
		result = HashCombiner.mixString(this.stadium, result, 31);
		result = HashCombiner.mixString(this.city, result, 31);
		result = HashCombiner.mixInt(this.attendance, result, 31);
		result = HashCombiner.mixString(this.referee, result, 31);
		result = ArgCheck.mixBoolean(this.areDetailsExpanded, result, 31);
		result = (this.eventsSummary.hashCode() + result) * 31;
		// The rail enters the hash through its events list rather than through the rail object
		// that equals compares.
		return this.eventsRail.events.hashCode() + result;
	}

	@Override
	public final String toString() {
		// Lists all twenty fields in the full constructor's parameter order.
		final StringBuilder sb = new StringBuilder();
		sb.append("HeaderState(");
		sb.append("isLoading=");
		sb.append(this.isLoading);
		sb.append(", ");
		sb.append("error=");
		sb.append(this.error);
		sb.append(", ");
		sb.append("optaId=");
		sb.append(this.optaId);
		sb.append(", ");
		sb.append("showStories=");
		sb.append(this.showStories);
		sb.append(", ");
		sb.append("homeTeam=");
		sb.append(this.homeTeam);
		sb.append(", ");
		sb.append("awayTeam=");
		sb.append(this.awayTeam);
		sb.append(", ");
		sb.append("status=");
		sb.append(this.status);
		sb.append(", ");
		sb.append("countdown=");
		sb.append(this.countdown);
		sb.append(", ");
		sb.append("kickoffTime=");
		sb.append(this.kickoffTime);
		sb.append(", ");
		sb.append("kickoffDate=");
		sb.append(this.kickoffDate);
		sb.append(", ");
		sb.append("phase=");
		sb.append(this.phase);
		sb.append(", ");
		sb.append("clock=");
		sb.append(this.clock);
		sb.append(", ");
		sb.append("halfTimeScore=");
		sb.append(this.halfTimeScore);
		sb.append(", ");
		sb.append("stadium=");
		sb.append(this.stadium);
		sb.append(", ");
		sb.append("city=");
		sb.append(this.city);
		sb.append(", ");
		sb.append("attendance=");
		sb.append(this.attendance);
		sb.append(", ");
		sb.append("referee=");
		sb.append(this.referee);
		sb.append(", ");
		sb.append("areDetailsExpanded=");
		sb.append(this.areDetailsExpanded);
		sb.append(", ");
		sb.append("eventsSummary=");
		sb.append(this.eventsSummary);
		sb.append(", ");
		sb.append("eventsRail=");
		sb.append(this.eventsRail);
		sb.append(")");
		return sb.toString();
	}

}
