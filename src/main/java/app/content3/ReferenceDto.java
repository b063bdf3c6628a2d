/*
 * Immutable reference record with a nullable numeric id and three nullable strings, built by
 * ReferenceDtoSerializer through the bitmask constructor. Equality and hashing both cover all four
 * fields.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ReferenceDto {
	public final Long id;
	public final String label;
	public final String type;
	public final String sId;
	@NotNull
	public static final ReferenceDtoCompanion Companion = new ReferenceDtoCompanion();

	// Bits of seen mark the elements present in the input; absent ones become null
	public ReferenceDto(int seen, Long id, String label, String type, String sId) {
		// Bit values are 1 id, 2 label, 4 type, 8 sId; example: seen 3 keeps id and label and sets
		// type and sId to null even if values were passed.
		super();
		if((seen&1)==0) {
			this.id = null;
		}
		else {
			this.id = id;
		}
		if((seen&2)==0) {
			this.label = null;
		}
		else {
			this.label = label;
		}
		if((seen&4)==0) {
			this.type = null;
		}
		else {
			this.type = type;
		}
		if((seen&8)==0) {
			this.sId = null;
		}
		else {
			this.sId = sId;
		}
	}

	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		}
		if(!(object instanceof ReferenceDto)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.id, ((ReferenceDto)object).id)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.label, ((ReferenceDto)object).label)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.type, ((ReferenceDto)object).type)) {
			return false;
		}
		if(!ObjectHelpers.equalsNullable(this.sId, ((ReferenceDto)object).sId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int sIdHash = 0;
		Long id = this.id;
		int idHash = id == null ? 0 : id.hashCode();
		String label = this.label;
		int labelHash = label == null ? 0 : label.hashCode();
		String type = this.type;
		int typeHash = type == null ? 0 : type.hashCode();
		String sId = this.sId;
		if(sId != null) {
			sIdHash = sId.hashCode();
		}
		// Polynomial hash with base 31 in field order, a null field counting 0; example: id 1 with
		// all other fields null gives 1*31*31*31 = 29791.
		return idHash * 0x1F * 0x1F * 0x1F + labelHash * 0x1F * 0x1F + typeHash * 0x1F + sIdHash;
	}

	@Override
	@NotNull
	public final String toString() {
		return "ReferenceDto(id=" + this.id + ", label=" + this.label + ", type=" + this.type + ", sId=" + this.sId + ')';
	}
}
