/*
 * Holds one decoded match official as seven nullable properties, including nested name, birth and
 * alternate-id objects, and its equals, hashCode and toString cover all seven. The constructor
 * receives a bitmask of which properties a decoder found. Companion hands out
 * MatchOfficialDtoSerializer.INSTANCE for this type.
 */
package app.match;

import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.NameDto;
import hashing.HashCombiner;
import app.checks.ObjectHelpers;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MatchOfficialDto
{

	@NotNull
	public static final MatchOfficialDtoCompanion Companion = new MatchOfficialDtoCompanion();
	/**
	 * Every property is final and nullable, and null means it was missing from the input.
	 */
	public final String age;
	public final AltIdsDto altIds;
	public final BirthDto birth;
	public final Float id;
	public final Float matchOfficialId;
	public final NameDto name;
	public final String role;

	
	// Each bit of seen marks a property that was present in the decoded input.
	public MatchOfficialDto(int seen, String age, AltIdsDto altIds, BirthDto birth, Float id,
	   Float matchOfficialId, NameDto name, String role) {

		// Bits follow field order: 1 age, 2 altIds, 4 birth, 8 id, 16 matchOfficialId, 32 name, 64
		// role. With seen = 72 (8+64) only id and role keep their arguments, and seen = 127 keeps
		// all seven. Each null branch exists because the final field must be assigned on every
		// path.
		if ((seen & 1) == 0) {
			this.age = null;
		} else {
			this.age = age;
		}
		
		if ((seen & 2) == 0) {
			this.altIds = null;
		} else {
			this.altIds = altIds;
		}
		
		if ((seen & 4) == 0) {
			this.birth = null;
		} else {
			this.birth = birth;
		}
		
		if ((seen & 8) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		
		if ((seen & 16) == 0) {
			this.matchOfficialId = null;
		} else {
			this.matchOfficialId = matchOfficialId;
		}
		
		if ((seen & 32) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
		
		if ((seen & 64) == 0) {
			this.role = null;
		} else {
			this.role = role;
		}
		
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The class is final, so this accepts only MatchOfficialDto and rejects null. Fields are
		// then compared in declaration order, returning at the first mismatch.
		if (!(other instanceof MatchOfficialDto)) {
			return false;
		}
		MatchOfficialDto that = (MatchOfficialDto) other;
		String age = that.age;
		if (!ObjectHelpers.equalsNullable(this.age, age)) {
			return false;
		}
		
		AltIdsDto altIds = that.altIds;
		if (!ObjectHelpers.equalsNullable(this.altIds, altIds)) {
			return false;
		}
		
		BirthDto birth = that.birth;
		if (!ObjectHelpers.equalsNullable(this.birth, birth)) {
			return false;
		}
		
		Float id = that.id;
		if (!ObjectHelpers.equalsNullable(this.id, id)) {
			return false;
		}
		
		Float matchOfficialId = that.matchOfficialId;
		if (!ObjectHelpers.equalsNullable(this.matchOfficialId, matchOfficialId)) {
			return false;
		}
		
		NameDto name = that.name;
		if (!ObjectHelpers.equalsNullable(this.name, name)) {
			return false;
		}
		
		String role = that.role;
		if (!ObjectHelpers.equalsNullable(this.role, role)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the same seven fields as equals, adding each hash (0 for null) and multiplying by
		// 31. With only role set, the result is role.hashCode(), and int overflow wraps silently.
		int result = 0;
		
		String age = this.age;
		result = (age == null ? 0 : age.hashCode()) * 31;
		
		AltIdsDto altIds = this.altIds;
		result = (result + (altIds == null ? 0 : altIds.hashCode())) * 31;
		
		BirthDto birth = this.birth;
		result = (result + (birth == null ? 0 : birth.hashCode())) * 31;
		
		Float id = this.id;
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		
		Float matchOfficialId = this.matchOfficialId;
		result = (result + (matchOfficialId == null ? 0 : matchOfficialId.hashCode())) * 31;
		
		NameDto name = this.name;
		result = (result + (name == null ? 0 : name.hashCode())) * 31;
		
		String role = this.role;
		return result + (role == null ? 0 : role.hashCode());
	}

	@Override
	public final String toString() {
		// The builder ends at "role="; the role value and the closing ")" are passed to HashCombiner.appendAndBuild
		// separately.
		return HashCombiner.appendAndBuild(new StringBuilder("MatchOfficialDto(age=").append(this.age).append(", altIds=").append(this.altIds).append(", birth=").append(this.birth).append(", id=").append(this.id).append(", matchOfficialId=").append(this.matchOfficialId).append(", name=").append(this.name).append(", role="), this.role, ")");
	}

}
