/*
 * Holds a selected leg number and a winner id next to a legs list fixed at construction, and gives
 * the three value-based equals, hashCode and toString. equals requires the exact class and then
 * compares legs, selectedLegNumber and winnerId in that order, returning at the first difference.
 * hashCode folds the same three fields with a multiplier of 31, starting from 0.
 */
package app.entity;

import app.checks.ObjectHelpers;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AggregateDetailsEntity extends Object {

	public final List legs;
	public final int selectedLegNumber;
	public final long winnerId;

	public AggregateDetailsEntity(final int selectedLegNumber, final long winnerId) {

		this.selectedLegNumber = selectedLegNumber;
		this.winnerId = winnerId;
		// legs is always the shared CollectionsKt.emptyList(), so in practice equals and hashCode vary
		// only with selectedLegNumber and winnerId.
		this.legs = CollectionsKt.emptyList();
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
		final AggregateDetailsEntity thatItem = (AggregateDetailsEntity)that;

		if ( ! ObjectHelpers.equalsNullable(this.legs, thatItem.legs))
			return false
		;
		if (this.selectedLegNumber != thatItem.selectedLegNumber)
			return false
		;
		if (this.winnerId != thatItem.winnerId)
			return false
		;

		return true;
	}

	/**
	 * An empty List hashes to 1 under the List contract, so selectedLegNumber 2 and winnerId 5
	 * give (1*31 + 2)*31 + Long.hashCode(5) = 1023 + 5 = 1028.
	 */
	public int hashCode() {

		int hashCode1 = 0;
		hashCode1 += this.legs.hashCode();
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.selectedLegNumber);
		hashCode1 *= 31;
		hashCode1 += Long.hashCode(this.winnerId);
		return hashCode1;
	}

	/**
	 * Prints fields in declaration order, for example AggregateDetailsEntity(legs=[],
	 * selectedLegNumber=2, winnerId=5).
	 */
	public String toString() {

		final StringBuilder sb1 = new StringBuilder();
		sb1.append("AggregateDetailsEntity");
		sb1.append('(');
		sb1.append("legs");
		sb1.append('=');
		sb1.append(this.legs);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("selectedLegNumber");
		sb1.append('=');
		sb1.append(this.selectedLegNumber);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("winnerId");
		sb1.append('=');
		sb1.append(this.winnerId);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}


}
