/*
 * Summarises head-to-head results: matches played, draws, per-team results and the list of
 * matches. equals requires the exact class and compares the four fields in order, and toString
 * prints them in the same order. teamResults is checked for null at construction. matches may be
 * null: equals handles it through equalsNullable and hashCode through Objects.hashCode.
 */
package app.entity;

import app.checks.ObjectHelpers;

import java.util.List;
import java.util.Objects;

public final class HeadToHeadEntity extends Object {
	
	public final int matchesPlayed;
	public final int draws;
	public final List teamResults;
	public final List matches;
	
	/**
	 * Only teamResults goes through ObjectHelpers.checkParameterNotNull; matches is stored
	 * unchecked. That is why hashCode calls teamResults.hashCode() directly but reads matches
	 * through Objects.hashCode.
	 */
	public HeadToHeadEntity(final int matchesPlayed, final int draws, final List teamResults,
			 final List matches) {
		
		this.matchesPlayed = matchesPlayed;
		this.draws = draws;
		this.teamResults = teamResults;
		ObjectHelpers.checkParameterNotNull("teamResults", teamResults);
		this.matches = matches;
	}
	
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
		final HeadToHeadEntity thatItem = (HeadToHeadEntity)that;
		
		if (this.matchesPlayed != thatItem.matchesPlayed)
			return false
		;
		if (this.draws != thatItem.draws)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.teamResults, thatItem.teamResults))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.matches, thatItem.matches))
			return false
		;
		
		return true;
	}
	
	/**
	 * With matchesPlayed 3 and draws 1 this gives (3*31 + 1)*31 = 2914 before teamResults and then
	 * matches are folded in. A null matches list contributes 0.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += Integer.hashCode(this.matchesPlayed);
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.draws);
		hashCode1 *= 31;
		hashCode1 += this.teamResults.hashCode();
		hashCode1 *= 31;
		hashCode1 += Objects.hashCode(this.matches);
		return hashCode1;
	}
	
	/**
	 * A null matches prints as matches=null, because StringBuilder appends the text null for a
	 * null reference.
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("HeadToHeadEntity");
		sb1.append('(');
		sb1.append("matchesPlayed");
		sb1.append('=');
		sb1.append(this.matchesPlayed);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("draws");
		sb1.append('=');
		sb1.append(this.draws);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("teamResults");
		sb1.append('=');
		sb1.append(this.teamResults);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("matches");
		sb1.append('=');
		sb1.append(this.matches);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
