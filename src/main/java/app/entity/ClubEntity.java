/*
 * Immutable record of a club's names, abbreviations, location, founding year, ids and source, with
 * field-by-field equality. equals requires the exact class and compares every field in declaration
 * order: founded and id with !=, the rest through ObjectHelpers.equalsNullable. hashCode walks the
 * same order with a multiplier of 31 but takes only the opta member of altIds. Two clubs whose
 * altIds differ only outside opta can therefore share a hash, which the equals and hashCode
 * contract permits.
 */
package app.entity;

import app.checks.ObjectHelpers;
import app.model.AltIdsEntity;

public final class ClubEntity extends Object {
	
	public final String abbr;
	public final AltIdsEntity altIds;
	public final String city;
	public final String country;
	public final int founded;
	public final long id;
	public final String name;
	public final String postalCode;
	public final String shortAbbr;
	public final String shortName;
	public final String source;
	
	/**
	 * Stores all eleven arguments as given, with no null checks. hashCode later dereferences every
	 * object field, so it needs all of them non-null.
	 */
	public ClubEntity(final String abbr, final AltIdsEntity altIds, final String city,
			 final String country, final int founded, final long id, final String name,
			 final String postalCode, final String shortAbbr, final String shortName, final String source) {
		
		this.abbr = abbr;
		this.altIds = altIds;
		this.city = city;
		this.country = country;
		this.founded = founded;
		this.id = id;
		this.name = name;
		this.postalCode = postalCode;
		this.shortAbbr = shortAbbr;
		this.shortName = shortName;
		this.source = source;
	}
	
	/**
	 * Returns at the first differing field, so a mismatch in abbr stops the comparison before
	 * altIds or anything later is looked at.
	 */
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
		final ClubEntity thatItem = (ClubEntity)that;
		
		if ( ! ObjectHelpers.equalsNullable(this.abbr, thatItem.abbr))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.altIds, thatItem.altIds))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.city, thatItem.city))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.country, thatItem.country))
			return false
		;
		if (this.founded != thatItem.founded)
			return false
		;
		if (this.id != thatItem.id)
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.name, thatItem.name))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.postalCode, thatItem.postalCode))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.shortAbbr, thatItem.shortAbbr))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.shortName, thatItem.shortName))
			return false
		;
		if ( ! ObjectHelpers.equalsNullable(this.source, thatItem.source))
			return false
		;
		
		return true;
	}
	
	/**
	 * Each step is h = h*31 + field hash, starting from 0. id enters as Long.hashCode(id), which
	 * equals the id itself for ids from 0 up to 2^31 - 1, because their high 32 bits are zero.
	 */
	public int hashCode() {
		
		int hashCode1 = 0;
		hashCode1 += this.abbr.hashCode();
		hashCode1 *= 31;
		// Both altIds and its opta member must be non-null here. MatchEntity, by contrast, guards
		// both before hashing.
		hashCode1 += this.altIds.opta.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.city.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.country.hashCode();
		hashCode1 *= 31;
		hashCode1 += Integer.hashCode(this.founded);
		hashCode1 *= 31;
		hashCode1 += Long.hashCode(this.id);
		hashCode1 *= 31;
		hashCode1 += this.name.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.postalCode.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.shortAbbr.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.shortName.hashCode();
		hashCode1 *= 31;
		hashCode1 += this.source.hashCode();
		return hashCode1;
	}
	
	/**
	 * Produces ClubEntity(abbr=..., altIds=..., ...) with every field in declaration order; altIds
	 * prints whole through its own toString.
	 */
	public String toString() {
		
		final StringBuilder sb1 = new StringBuilder();
		sb1.append("ClubEntity");
		sb1.append('(');
		sb1.append("abbr");
		sb1.append('=');
		sb1.append(this.abbr);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("altIds");
		sb1.append('=');
		sb1.append(this.altIds);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("city");
		sb1.append('=');
		sb1.append(this.city);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("country");
		sb1.append('=');
		sb1.append(this.country);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("founded");
		sb1.append('=');
		sb1.append(this.founded);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("id");
		sb1.append('=');
		sb1.append(this.id);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("name");
		sb1.append('=');
		sb1.append(this.name);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("postalCode");
		sb1.append('=');
		sb1.append(this.postalCode);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("shortAbbr");
		sb1.append('=');
		sb1.append(this.shortAbbr);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("shortName");
		sb1.append('=');
		sb1.append(this.shortName);
		sb1.append(',');
		sb1.append(' ');
		sb1.append("source");
		sb1.append('=');
		sb1.append(this.source);
		sb1.append(')');
		final String theString = sb1.toString();
		return theString;
	}
	
	
	
}
