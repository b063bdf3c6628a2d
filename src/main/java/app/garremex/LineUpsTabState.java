/*
 * Immutable state for the line-ups tab, holding a loading flag, an optional error, the match
 * status, whether the performance index is shown, and the two teams. EMPTY comes from the
 * defaulting constructor, and copy derives new states by mask. equals and hashCode cover all six
 * fields.
 */
package app.garremex;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import app.entity.StatusType;
import errors.ErrorType;
import lineups.LineUpsTeamUiEntity;

public final class LineUpsTabState {

	public static final Companion Companion = new Companion();
	/**
	 * Mask 62 is 0x3E, so bit 0x1 is clear and isLoading is false, status is Unknown and both
	 * teams are LineUpsTeamUiEntity.EMPTY. Error is null and isPerformanceIndexShown is false
	 * whatever the mask.
	 */
	public static final LineUpsTabState EMPTY = new LineUpsTabState(null, null, null, 62);

	public final boolean isLoading;
	public final ErrorType error;
	public final StatusType status;
	public final boolean isPerformanceIndexShown;
	public final LineUpsTeamUiEntity homeTeam;
	public final LineUpsTeamUiEntity awayTeam;

	public LineUpsTabState(final boolean isLoading, final ErrorType error, final StatusType status, final boolean isPerformanceIndexShown, final LineUpsTeamUiEntity homeTeam, final LineUpsTeamUiEntity awayTeam) {
		// Error is the one object field left unchecked, so it may be null; hashCode maps it to 0.
		ObjectHelpers.checkParameterNotNull("status", status);
		ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam);
		ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam);
		this.isLoading = isLoading;
		this.error = error;
		this.status = status;
		this.isPerformanceIndexShown = isPerformanceIndexShown;
		this.homeTeam = homeTeam;
		this.awayTeam = awayTeam;
	}

	// Each set bit of mask replaces the matching argument with its default value.
	public LineUpsTabState(final StatusType status, final LineUpsTeamUiEntity homeTeam, final LineUpsTeamUiEntity awayTeam, final int mask) {
		// Unlike the other bits, 0x1 is a flag rather than a default: a set bit makes isLoading
		// true. Bits 0x2 and 0x8 are not read here.
		this((mask & 0x1) != 0, null, (mask & 0x4) != 0 ? StatusType.Unknown : status, false,
				(mask & 0x10) != 0 ? LineUpsTeamUiEntity.EMPTY : homeTeam,
				(mask & 0x20) != 0 ? LineUpsTeamUiEntity.EMPTY : awayTeam);
	}

	// Each set bit of mask keeps the field of state; a clear bit takes the argument or null.
	public static LineUpsTabState copy(final LineUpsTabState state, final boolean isPerformanceIndexShown, final LineUpsTeamUiEntity homeTeam, final LineUpsTeamUiEntity awayTeam, final int mask) {
		// Only isPerformanceIndexShown and the two teams take arguments. A clear 0x1, 0x2 or 0x4
		// gives false, null or null rather than a caller's value, and that null status then
		// reaches checkParameterNotNull.
		final boolean isLoading = (mask & 0x1) != 0 ? state.isLoading : false;
		final ErrorType error = (mask & 0x2) != 0 ? state.error : null;
		StatusType status;
		if ((mask & 0x4) != 0) {
			status = state.status;
		}
		else {
			status = null;
		}
		// For example, mask 0x37 has every bit set except 0x8, so it keeps all fields and takes
		// only the new isPerformanceIndexShown.
		final boolean isPerformanceIndexShown2 = (mask & 0x8) != 0 ? state.isPerformanceIndexShown : isPerformanceIndexShown;
		final LineUpsTeamUiEntity homeTeam2 = (mask & 0x10) != 0 ? state.homeTeam : homeTeam;
		final LineUpsTeamUiEntity awayTeam2 = (mask & 0x20) != 0 ? state.awayTeam : awayTeam;
		ObjectHelpers.checkParameterNotNull("status", status);
		ObjectHelpers.checkParameterNotNull("homeTeam", homeTeam2);
		ObjectHelpers.checkParameterNotNull("awayTeam", awayTeam2);
		return new LineUpsTabState(isLoading, error, status, isPerformanceIndexShown2, homeTeam2, awayTeam2);
	}

	@Override
	public final boolean equals(final Object o) {
		final boolean b = true;
		if (this == o) {
			return b;
		}
		if (o instanceof LineUpsTabState) {
			final LineUpsTabState lineUpsTabState = (LineUpsTabState)o;
			// The enums error and status compare by identity, the booleans by value, and the teams
			// through equalsNullable.
			if (this.isLoading == lineUpsTabState.isLoading && this.error == lineUpsTabState.error && this.status == lineUpsTabState.status && this.isPerformanceIndexShown == lineUpsTabState.isPerformanceIndexShown && ObjectHelpers.equalsNullable(this.homeTeam, lineUpsTabState.homeTeam) && ObjectHelpers.equalsNullable(this.awayTeam, lineUpsTabState.awayTeam)) {
				return b;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Fields fold in declaration order, each step multiplying by 31; the performance-index
		// flag goes through mixBoolean with the running result.
		int result = Boolean.hashCode(this.isLoading) * 31;
		final ErrorType error = this.error;
		result = (result + (error == null ? 0 : error.hashCode())) * 31;
		result = (this.status.hashCode() + result) * 31;
		result = ArgCheck.mixBoolean(this.isPerformanceIndexShown, result, 31);
		result = (this.homeTeam.hashCode() + result) * 31;
		return this.awayTeam.hashCode() + result;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("LineUpsTabState(");
		sb.append("isLoading=");
		sb.append(this.isLoading);
		sb.append(", ");
		sb.append("error=");
		sb.append(this.error);
		sb.append(", ");
		sb.append("status=");
		sb.append(this.status);
		sb.append(", ");
		sb.append("isPerformanceIndexShown=");
		sb.append(this.isPerformanceIndexShown);
		sb.append(", ");
		sb.append("homeTeam=");
		sb.append(this.homeTeam);
		sb.append(", ");
		sb.append("awayTeam=");
		sb.append(this.awayTeam);
		sb.append(")");
		return sb.toString();
	}

}
