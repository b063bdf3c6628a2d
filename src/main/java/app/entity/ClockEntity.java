/*
 * Holds a clock label and a seconds count, and builds quotedLabel from the label once, in the
 * constructor. equals and hashCode use label and secs only. Leaving quotedLabel out keeps them
 * consistent, because quotedLabel is derived from label.
 */
package app.entity;

import app.checks.ObjectHelpers;
import regex.CharSequences;

public final class ClockEntity extends Object {
	
	public final String label;
	public final int secs;
	// The label followed by an apostrophe, or empty when the label is blank.
	public final String quotedLabel;
	
	public ClockEntity(final String label, final int secs) {
		
		this.label = label;
		this.secs = secs;
		// Label "45" gives quotedLabel "45'". A blank label takes the null path through the next
		// two steps and ends as "".
		final boolean blank = CharSequences.isBlank(label);
		final String qLabel = (blank ? null: label);
		final String theString1 = (qLabel == null ? null : (qLabel.concat("'")));
		this.quotedLabel = (theString1 == null ? "" : theString1);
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
		final ClockEntity thatItem = (ClockEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.label, thatItem.label))
			return false
		;
		if (this.secs != thatItem.secs)
			return false
		;
		
		return true;
	}
	
	/**
	 * Label "45" hashes to 52*31 + 53 = 1665, so with secs 10 the result is 1665*31 + 10 = 51625.
	 * label is dereferenced here, so it must be non-null.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.label.hashCode();
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.secs);
		return hashCode1;
	}
	
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("ClockEntity");
		sb1.append('(');
		sb1.append("label");
		sb1.append('=');
		sb1.append(this.label);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("secs");
		sb1.append('=');
		sb1.append(this.secs);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
