/*
 * Holds a formation label and its list of players, compared by value. equals requires the exact
 * class and compares label, then players. hashCode is the label hash times 31 plus the list hash.
 * Under the List contract both list equality and list hash depend on element order, so the same
 * players in another order compare and hash differently.
 */
package app.entity;

import app.checks.ObjectHelpers;

import java.util.List;

public final class FormationEntity extends Object {
	
	public final String label;
	public final List players;
	
	public FormationEntity(final String label, final List players) {
		
		this.label = label;
		this.players = players;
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
		final FormationEntity thatItem = (FormationEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.label, thatItem.label))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.players, thatItem.players))
			return false
		;
		
		return true;
	}
	
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.label.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.players.hashCode();
		return hashCode1;
	}
	
	/**
	 * Prints the label, then the player list through the list's own toString.
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("FormationEntity");
		sb1.append('(');
		sb1.append("label");
		sb1.append('=');
		sb1.append(this.label);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("players");
		sb1.append('=');
		sb1.append(this.players);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
