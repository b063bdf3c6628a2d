/*
 * Identifies a game week by season, competition phase, week number and id. equals requires the
 * exact class and compares those four in that order, so two weeks with the same id but different
 * seasons are unequal. hashCode folds the same fields with 31 and calls into the SeasonEntity and
 * CompetitionPhaseEntity hashes, so both of those fields need to be non-null.
 */
package app.entity;

import app.checks.ObjectHelpers;
import app.season.SeasonEntity;

public final class GameWeekEntity extends Object {
	
	public final SeasonEntity season;
	public final CompetitionPhaseEntity competitionPhase;
	public final int gameWeek;
	public final long id;
	
	public GameWeekEntity(final SeasonEntity season, final CompetitionPhaseEntity competitionPhase,
						  final int gameWeek, final long id) {
		
		this.season = season;
		this.competitionPhase = competitionPhase;
		this.gameWeek = gameWeek;
		this.id = id;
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
		final GameWeekEntity thatItem = (GameWeekEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.season, thatItem.season))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.competitionPhase, thatItem.competitionPhase))
			return false
		;
		if (this.gameWeek != thatItem.gameWeek)
			return false
		;
		if (this.id != thatItem.id)
			return false
		;
		
		return true;
	}
	
	/**
	 * With season hash s, phase hash p, gameWeek 3 and id 10 the result is ((s*31 + p)*31 + 3)*31
	 * + 10.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.season.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.competitionPhase.hashCode();
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.gameWeek);
		hashCode1 *= 31;
		hashCode1 += Long.hashCode(this.id);
		return hashCode1;
	}
	
	/**
	 * season and competitionPhase print through their own toString, so the output contains the
	 * whole nested phase, lists included.
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("GameWeekEntity");
		sb1.append('(');
		sb1.append("season");
		sb1.append('=');
		sb1.append(this.season);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("competitionPhase");
		sb1.append('=');
		sb1.append(this.competitionPhase);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("gameWeek");
		sb1.append('=');
		sb1.append(this.gameWeek);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("id");
		sb1.append('=');
		sb1.append(this.id);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
