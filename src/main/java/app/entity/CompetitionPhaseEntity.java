/*
 * Immutable description of a competition phase: a current flag, game week range and group lists,
 * an id, a label and a type. equals requires the exact class and compares the six fields in
 * declaration order. hashCode folds the same fields from 0 with a multiplier of 31, and toString
 * prints them as name=value pairs. GameWeekEntity embeds this type, so its own equality and hash
 * depend on these methods.
 */
package app.entity;

import app.checks.ObjectHelpers;

import java.util.List;

public final class CompetitionPhaseEntity extends Object {

	public final boolean current;
	public final List gameWeekRange;
	public final List groups;
	public final long id;
	public final String label;
	public final String type;


	/**
	 * The lists are stored by reference with no null checks. If a caller changes one afterwards,
	 * equals and hashCode see the change. hashCode dereferences gameWeekRange, groups, label and
	 * type, so those must be non-null.
	 */
	public CompetitionPhaseEntity(final boolean current, final List gameWeekRange,
			final List groups, final long id, final String label, final String type) {

		this.current = current;
		this.gameWeekRange = gameWeekRange;
		this.groups = groups;
		this.id = id;
		this.label = label;
		this.type = type;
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
		final CompetitionPhaseEntity thatItem = (CompetitionPhaseEntity)that;

		if (this.current != thatItem.current)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.gameWeekRange, thatItem.gameWeekRange))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.groups, thatItem.groups))
			return false
		;
		if (this.id != thatItem.id)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.label, thatItem.label))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.type, thatItem.type))
			return false
		;

		return true;
	}

	/**
	 * Boolean.hashCode gives 1231 for true and 1237 for false. A current phase therefore starts
	 * the fold at 1231, then 1231*31 = 38161 before the gameWeekRange hash is added.
	 */
	public int hashCode() {

		int hashCode1 = 0;
		hashCode1 += Boolean.hashCode(this.current);
		hashCode1 *= 31;
		hashCode1 += this.gameWeekRange.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.groups.hashCode();
		hashCode1 *= 31;
		hashCode1 += Long.hashCode(this.id);
		hashCode1 *= 31;
		hashCode1 += this.label.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.type.hashCode();
		return hashCode1;
	}

	public String toString() {

		final StringBuilder sb1 = new StringBuilder();
		sb1.append("CompetitionPhaseEntity");
		sb1.append('(');
		sb1.append("current");
		sb1.append('=');
		sb1.append(this.current);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("gameWeekRange");
		sb1.append('=');
		sb1.append(this.gameWeekRange);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("groups");
		sb1.append('=');
		sb1.append(this.groups);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("id");
		sb1.append('=');
		sb1.append(this.id);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("label");
		sb1.append('=');
		sb1.append(this.label);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("type");
		sb1.append('=');
		sb1.append(this.type);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}


}
