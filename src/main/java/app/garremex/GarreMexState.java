/*
 * Immutable whole-screen state that combines an optional error with header, line-ups, commentary,
 * stats, table and related content tab states. Updates go through copy, which builds a new
 * instance and keeps or replaces each field according to one mask bit. equals and hashCode cover
 * all seven fields, so two states with equal parts compare equal and hash alike.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import app.update.state.HomeScreenState;
import errors.ErrorType;

public final class GarreMexState implements HomeScreenState {

	/**
	 * This is the only field the constructor does not null-check. equals compares it by identity,
	 * and hashCode maps null to 0.
	 */
	public final ErrorType error;
	public final HeaderState header;
	public final LineUpsTabState lineUps;
	public final CommentaryTabState commentary;
	public final StatsTabState stats;
	public final TableTabState table;
	public final RelatedContentTabState relatedContent;

	public GarreMexState(final ErrorType error, final HeaderState header, final LineUpsTabState lineUps, final CommentaryTabState commentary, final StatsTabState stats, final TableTabState table, final RelatedContentTabState relatedContent) {
		// All six sub-states are required. hashCode calls hashCode on each of them directly, so a
		// null one would throw NullPointerException there as well.
		ObjectHelpers.checkParameterNotNull("header", header);
		ObjectHelpers.checkParameterNotNull("lineUps", lineUps);
		ObjectHelpers.checkParameterNotNull("commentary", commentary);
		ObjectHelpers.checkParameterNotNull("stats", stats);
		ObjectHelpers.checkParameterNotNull("table", table);
		ObjectHelpers.checkParameterNotNull("relatedContent", relatedContent);
		this.error = error;
		this.header = header;
		this.lineUps = lineUps;
		this.commentary = commentary;
		this.stats = stats;
		this.table = table;
		this.relatedContent = relatedContent;
	}

	// Each set bit of mask keeps the field of state; a clear bit takes the argument.
	public static GarreMexState copy(final GarreMexState state, final ErrorType error, final HeaderState header, final LineUpsTabState lineUps, final CommentaryTabState commentary, final StatsTabState stats, final TableTabState table, final RelatedContentTabState relatedContent, final int mask) {
		// For example, mask 0x7D has every bit set except 0x2, so the result keeps the error and
		// all tabs from state and takes only the new header. Mask 0 takes all seven arguments.
		final ErrorType error2 = (mask & 0x1) != 0 ? state.error : error;
		HeaderState header2;
		if ((mask & 0x2) != 0) {
			header2 = state.header;
		}
		else {
			header2 = header;
		}
		LineUpsTabState lineUps2;
		if ((mask & 0x4) != 0) {
			lineUps2 = state.lineUps;
		}
		else {
			lineUps2 = lineUps;
		}
		CommentaryTabState commentary2;
		if ((mask & 0x8) != 0) {
			commentary2 = state.commentary;
		}
		else {
			commentary2 = commentary;
		}
		StatsTabState stats2;
		if ((mask & 0x10) != 0) {
			stats2 = state.stats;
		}
		else {
			stats2 = stats;
		}
		TableTabState table2;
		if ((mask & 0x20) != 0) {
			table2 = state.table;
		}
		else {
			table2 = table;
		}
		RelatedContentTabState relatedContent2;
		if ((mask & 0x40) != 0) {
			relatedContent2 = state.relatedContent;
		}
		else {
			relatedContent2 = relatedContent;
		}
		// The checks run after the mask is resolved, so a field kept from state and one taken from
		// an argument are checked the same way.
		ObjectHelpers.checkParameterNotNull("header", header2);
		ObjectHelpers.checkParameterNotNull("lineUps", lineUps2);
		ObjectHelpers.checkParameterNotNull("commentary", commentary2);
		ObjectHelpers.checkParameterNotNull("stats", stats2);
		ObjectHelpers.checkParameterNotNull("table", table2);
		ObjectHelpers.checkParameterNotNull("relatedContent", relatedContent2);
		// The state passed in is only read; the result is a new object.
		return new GarreMexState(error2, header2, lineUps2, commentary2, stats2, table2, relatedContent2);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GarreMexState)) {
			return false;
		}
		final GarreMexState garreMexState = (GarreMexState)obj;
		// The error is an enum compared with ==, and the other six parts go through
		// equalsNullable.
		return this.error == garreMexState.error && ObjectHelpers.equalsNullable(this.header, garreMexState.header) && ObjectHelpers.equalsNullable(this.lineUps, garreMexState.lineUps) && ObjectHelpers.equalsNullable(this.commentary, garreMexState.commentary) && ObjectHelpers.equalsNullable(this.stats, garreMexState.stats) && ObjectHelpers.equalsNullable(this.table, garreMexState.table) && ObjectHelpers.equalsNullable(this.relatedContent, garreMexState.relatedContent);
	}

	@Override
	public final int hashCode() {
		final ErrorType error = this.error;
		// Each step multiplies by 31 before the next part is added, from error first to
		// relatedContent last, so the field order changes the hash.
		int result = (error == null ? 0 : error.hashCode()) * 31;
		result = (this.header.hashCode() + result) * 31;
		result = (this.lineUps.hashCode() + result) * 31;
		result = (this.commentary.hashCode() + result) * 31;
		result = (this.stats.hashCode() + result) * 31;
		result = (this.table.hashCode() + result) * 31;
		return this.relatedContent.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "GarreMexState(error=" + this.error + ", header=" + this.header + ", lineUps=" + this.lineUps + ", commentary=" + this.commentary + ", stats=" + this.stats + ", table=" + this.table + ", relatedContent=" + this.relatedContent + ")";
	}

}
