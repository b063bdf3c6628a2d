/*
 * Bundles a match with its page of live events, compared by value. equals requires the exact
 * class, then compares match and events. hashCode is the match hash times 31 plus the events hash,
 * so it runs the full MatchEntity and LiveEventsEntity hashes and needs both fields non-null.
 */
package app.entity;

import app.checks.ObjectHelpers;

public final class LiveCommentaryEntity extends Object {
	
	public final MatchEntity match;
	public final LiveEventsEntity events;
	
	public LiveCommentaryEntity(final MatchEntity match, final LiveEventsEntity events) {
		
		this.match = match;
		this.events = events;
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
		final LiveCommentaryEntity thatItem = (LiveCommentaryEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.match, thatItem.match))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.events, thatItem.events))
			return false
		;
		
		return true;
	}
	
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.match.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.events.hashCode();
		return hashCode1;
	}
	
	/**
	 * match and events print through their own toString, so the result includes every MatchEntity
	 * field and the whole event list.
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("LiveCommentaryEntity");
		sb1.append('(');
		sb1.append("match");
		sb1.append('=');
		sb1.append(this.match);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("events");
		sb1.append('=');
		sb1.append(this.events);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
