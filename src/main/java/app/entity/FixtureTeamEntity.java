/*
 * Pairs a score with a team, with value equality over both. equals requires the exact class, then
 * compares score, then team through ObjectHelpers.equalsNullable. hashCode is score*31 plus the
 * team's hash, so team must be non-null for hashCode.
 */
package app.entity;

import app.checks.ObjectHelpers;
import app.model.team.TeamEntity;

public final class FixtureTeamEntity extends Object {
	
	public final int score;
	public final TeamEntity team;
	
	public FixtureTeamEntity(final int score, final TeamEntity team) {
		
		this.score = score;
		this.team = team;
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
		final FixtureTeamEntity thatItem = (FixtureTeamEntity)that;
		
		if (this.score != thatItem.score)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.team, thatItem.team))
			return false
		;
		
		return true;
	}
	
	/**
	 * Score 2 with a team whose hash is 7 gives 2*31 + 7 = 69.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += Integer.hashCode(this.score);
		hashCode1 *= 31;
		hashCode1 += this.team.hashCode();
		return hashCode1;
	}
	
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("FixtureTeamEntity");
		sb1.append('(');
		sb1.append("score");
		sb1.append('=');
		sb1.append(this.score);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("team");
		sb1.append('=');
		sb1.append(this.team);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
