/*
 * Holds one decoded competition phase as six nullable properties, and its equals, hashCode and
 * toString cover all six. The constructor takes a presence bitmask from a decoder. The static
 * childSerializers table supplies the list serializers for the two list properties, which the
 * serializer returned by Companion can use.
 */
package app.match;

import app.checks.ObjectHelpers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class CompetitionPhaseDto
{

	@NotNull
	public static final CompetitionPhaseDtoCompanion Companion = new CompetitionPhaseDtoCompanion();
	/**
	 * Every property is final and nullable, and null means the property was absent from the
	 * decoded input.
	 */
	public final Boolean current;
	public final List gameWeekRange;
	public final List groups;
	public final Float id;
	public final String label;
	public final String type;
	public static final KSerializer[] childSerializers;

	
	// Each bit of seen marks a property that was present in the decoded input.
	public CompetitionPhaseDto(int seen, Boolean current, List gameWeekRange, List groups,
	   Float id, String label, String type) {

		// Bits follow field order: 1 current, 2 gameWeekRange, 4 groups, 8 id, 16 label, 32 type.
		// For seen = 25 (1+8+16), only current, id and label keep their arguments, and the others
		// become null whatever was passed. Each else branch is needed because a final field must
		// be assigned on every path.
		if ((seen & 1) == 0) {
			this.current = null;
		} else {
			this.current = current;
		}
		
		if ((seen & 2) == 0) {
			this.gameWeekRange = null;
		} else {
			this.gameWeekRange = gameWeekRange;
		}
		
		if ((seen & 4) == 0) {
			this.groups = null;
		} else {
			this.groups = groups;
		}
		
		if ((seen & 8) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		
		if ((seen & 16) == 0) {
			this.label = null;
		} else {
			this.label = label;
		}
		
		if ((seen & 32) == 0) {
			this.type = null;
		} else {
			this.type = type;
		}
		
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The class is final, so this instanceof test accepts only CompetitionPhaseDto instances
		// and also rejects null.
		if (!(other instanceof CompetitionPhaseDto)) {
			return false;
		}
		CompetitionPhaseDto that = (CompetitionPhaseDto) other;
		Boolean current = that.current;
		if (!ObjectHelpers.equalsNullable(this.current, current)) {
			return false;
		}
		
		List gameWeekRange = that.gameWeekRange;
		if (!ObjectHelpers.equalsNullable(this.gameWeekRange, gameWeekRange)) {
			return false;
		}
		
		List groups = that.groups;
		if (!ObjectHelpers.equalsNullable(this.groups, groups)) {
			return false;
		}
		
		Float id = that.id;
		if (!ObjectHelpers.equalsNullable(this.id, id)) {
			return false;
		}
		
		String label = that.label;
		if (!ObjectHelpers.equalsNullable(this.label, label)) {
			return false;
		}
		
		String type = that.type;
		if (!ObjectHelpers.equalsNullable(this.type, type)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {

		// Each step adds one field's hash (0 for null) and then multiplies by 31, in the same
		// field order as equals, and int overflow wraps silently. If only type is set, the result
		// is type.hashCode(), because every earlier term is 0.
		int result = 0;
		
		Boolean current = this.current;
		result = (current == null ? 0 : current.hashCode()) * 31;
		
		List gameWeekRange = this.gameWeekRange;
		result = (result + (gameWeekRange == null ? 0 : gameWeekRange.hashCode())) * 31;
		
		List groups = this.groups;
		result = (result + (groups == null ? 0 : groups.hashCode())) * 31;
		
		Float id = this.id;
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		
		String label = this.label;
		result = (result + (label == null ? 0 : label.hashCode())) * 31;
		
		String type = this.type;
		return result + (type == null ? 0 : type.hashCode());
	}

	static {
	    // Slots line up with the six properties in order. Index 1 handles gameWeekRange as a list
	    // of floats and index 2 handles groups as a list of strings, while the null slots are the
	    // four non-list properties.
	    childSerializers = (new KSerializer[]{null, (new ArrayListSerializer(FloatSerializer.INSTANCE)), (new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null});
	}
	@Override
	public final String toString() {
		// Null properties print as "null".
		return "CompetitionPhaseDto(current=" + this.current + ", gameWeekRange=" + this.gameWeekRange + ", groups=" + this.groups + ", id=" + this.id + ", label=" + this.label + ", type=" + this.type + ")";
	}

}
