/*
 * Holds one page of live events: the paging info and the content list. equals requires the exact
 * class, then compares contentPageInfoEntity and content. hashCode is the PageInfo hash times 31
 * plus the list hash, so both fields need to be non-null for hashCode. LiveCommentaryEntity embeds
 * this type.
 */
package app.entity;

import app.checks.ObjectHelpers;
import app.paging.PageInfo;

import java.util.List;

public final class LiveEventsEntity extends Object {
	
	public final PageInfo contentPageInfoEntity;
	public final List content;
	
	public LiveEventsEntity(final PageInfo contentPageInfoEntity, final List content) {
		
		this.contentPageInfoEntity = contentPageInfoEntity;
		this.content = content;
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
		final LiveEventsEntity thatItem = (LiveEventsEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.contentPageInfoEntity,
				thatItem.contentPageInfoEntity))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.content, thatItem.content))
			return false
		;
		
		return true;
	}
	
	/**
	 * A PageInfo hash of 3 with an empty content list (hash 1) gives 3*31 + 1 = 94.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.contentPageInfoEntity.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.content.hashCode();
		return hashCode1;
	}
	
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("LiveEventsEntity");
		sb1.append('(');
		sb1.append("contentPageInfoEntity");
		sb1.append('=');
		sb1.append(this.contentPageInfoEntity);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("content");
		sb1.append('=');
		sb1.append(this.content);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
