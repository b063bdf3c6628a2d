/*
 * Describes one commentary event: an id, a clock time, an event type, text and the ids of the
 * players involved. equals requires the exact class and checks id, time, type, text and playerIds
 * in that order, comparing type by reference with !=. hashCode folds the same five fields with 31
 * and dereferences time, type, text and playerIds, so those four need to be non-null. toString
 * lists the fields in the same order.
 */
package app.entity;

import app.checks.ObjectHelpers;

import commentary.EventType;

import java.util.List;

public final class LiveEventCommentaryEntity extends Object {
	
	public final long id;
	public final ClockEntity time;
	public final EventType type;
	public final String text;
	public final List playerIds;
	
	/**
	 * Stores every argument as given, with no null checks, including the playerIds list reference.
	 */
	public LiveEventCommentaryEntity(final long id, final ClockEntity time,
			 final EventType type, final String text, final List playerIds) {
		
		this.id = id;
		this.time = time;
		this.type = type;
		this.text = text;
		this.playerIds = playerIds;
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
		final LiveEventCommentaryEntity thatItem = (LiveEventCommentaryEntity)that;
		
		if (this.id != thatItem.id)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.time, thatItem.time))
			return false
		;
		if (this.type != thatItem.type)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.text, thatItem.text))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.playerIds, thatItem.playerIds))
			return false
		;
		
		return true;
	}
	
	/**
	 * id 7 contributes Long.hashCode(7) = 7, so the fold continues as 7*31 + time hash. The time
	 * hash depends only on the ClockEntity's label and secs.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += Long.hashCode(this.id);
		hashCode1 *= 31;
		hashCode1 += this.time.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.type.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.text.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.playerIds.hashCode();
		return hashCode1;
	}
	
	/**
	 * time prints through ClockEntity.toString, for example time=ClockEntity(label=45, secs=10).
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("LiveEventCommentaryEntity");
		sb1.append('(');
		sb1.append("id");
		sb1.append('=');
		sb1.append(this.id);
		sb1.append(',');
		sb1.append(' ');
		String theName;
		theName = "time";
		sb1.append(theName);
		sb1.append('=');
		sb1.append(this.time);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("type");
		sb1.append('=');
		sb1.append(this.type);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("text");
		sb1.append('=');
		sb1.append(this.text);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("playerIds");
		sb1.append('=');
		sb1.append(this.playerIds);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
