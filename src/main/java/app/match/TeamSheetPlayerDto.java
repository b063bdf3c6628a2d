/*
 * Holds one player as listed on a team sheet, in thirty nullable properties. These mix profile
 * data (name, birth, nationality, height, weight), career data (current and previous team, dates,
 * history) and per-match data (position, shirt number, captaincy, counts such as goals and
 * tackles). The constructor keeps only the properties whose bit is set in a decoder's presence
 * mask. Equals, hashCode and toString each walk all thirty in declaration order. No
 * childSerializers table is declared here, and Companion is typed as SerializerCompanion.
 */
package app.match;

import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.CountryDto;
import app.response.common.NameDto;
import app.response.common.SdpDateDto;
import app.checks.ObjectHelpers;
import kotlinx.serialization.Serializable;
import app.player.dto.PlayerHistoryDto;
import app.player.dto.PlayerInfoDto;
import app.team.TeamDto;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TeamSheetPlayerDto
{

	@NotNull
	public static final SerializerCompanion Companion = new SerializerCompanion();
	/**
	 * Every property is final and may be null, and null stands for a property absent from the
	 * input, not for zero. A count such as goals = null is therefore not equal to goals = 0.
	 */
	public final Boolean active;
	/**
	 * age is kept as a String, unlike the Integer height and weight, so it is compared and hashed
	 * as text.
	 */
	public final String age;
	public final AltIdsDto altIds;
	public final Integer appearances;
	public final Integer assists;
	public final BirthDto birth;
	public final Boolean captain;
	public final Integer cleanSheets;
	public final TeamDto currentTeam;
	public final SdpDateDto debut;
	public final Integer goals;
	public final Integer goalsConceded;
	public final Integer height;
	public final Long id;
	public final PlayerInfoDto info;
	public final SdpDateDto joinDate;
	public final Integer keyPasses;
	public final String latestPosition;
	public final SdpDateDto leaveDate;
	public final String matchPosition;
	public final Integer matchShirtNumber;
	public final NameDto name;
	public final CountryDto nationalTeam;
	public final Long playerId;
	public final TeamDto previousTeam;
	public final Integer saves;
	public final Integer shots;
	public final Integer tackles;
	public final PlayerHistoryDto teamHistory;
	public final Integer weight;

	
	// Each bit of seen marks a property that was present in the decoded input.
	public TeamSheetPlayerDto(int seen, Boolean active, String age, AltIdsDto altIds,
	   Integer appearances, Integer assists, BirthDto birth, Boolean captain,
	   Integer cleanSheets, TeamDto currentTeam, SdpDateDto debut,
	   Integer goals, Integer goalsConceded, Integer height, Long id,
	   PlayerInfoDto info, SdpDateDto joinDate, Integer keyPasses, String latestPosition,
	   SdpDateDto leaveDate, String matchPosition, Integer matchShirtNumber,
	   NameDto name, CountryDto nationalTeam, Long playerId,
	   TeamDto previousTeam, Integer saves, Integer shots, Integer tackles,
	   PlayerHistoryDto teamHistory, Integer weight) {

		// Bits follow declaration order, from 1 for active up to 536870912 (2^29) for weight,
		// thirty bits in all, which fit in a signed int below the sign bit. Each if/else pair
		// assigns its final field exactly once, either to the argument or to null.
		if ((seen & 1) == 0) {
			this.active = null;
		} else {
			this.active = active;
		}
		
		if ((seen & 2) == 0) {
			this.age = null;
		} else {
			this.age = age;
		}
		
		if ((seen & 4) == 0) {
			this.altIds = null;
		} else {
			this.altIds = altIds;
		}
		
		if ((seen & 8) == 0) {
			this.appearances = null;
		} else {
			this.appearances = appearances;
		}
		
		if ((seen & 16) == 0) {
			this.assists = null;
		} else {
			this.assists = assists;
		}
		
		if ((seen & 32) == 0) {
			this.birth = null;
		} else {
			this.birth = birth;
		}
		
		if ((seen & 64) == 0) {
			this.captain = null;
		} else {
			this.captain = captain;
		}
		
		// Example: seen = 1 + 64 + 1048576 = 1048641 keeps active, captain and matchShirtNumber.
		// The other twenty-seven are nulled even if non-null arguments were passed for them.
		if ((seen & 128) == 0) {
			this.cleanSheets = null;
		} else {
			this.cleanSheets = cleanSheets;
		}
		
		// currentTeam (bit 256) and previousTeam (bit 16777216) are separate TeamDto slots, each
		// guarded by its own bit.
		if ((seen & 256) == 0) {
			this.currentTeam = null;
		} else {
			this.currentTeam = currentTeam;
		}
		
		if ((seen & 512) == 0) {
			this.debut = null;
		} else {
			this.debut = debut;
		}
		
		if ((seen & 1024) == 0) {
			this.goals = null;
		} else {
			this.goals = goals;
		}
		
		if ((seen & 2048) == 0) {
			this.goalsConceded = null;
		} else {
			this.goalsConceded = goalsConceded;
		}
		
		if ((seen & 4096) == 0) {
			this.height = null;
		} else {
			this.height = height;
		}
		
		// Bit 8192 (2^13) guards id, the fourteenth property.
		if ((seen & 8192) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		
		if ((seen & 16384) == 0) {
			this.info = null;
		} else {
			this.info = info;
		}
		
		if ((seen & 32768) == 0) {
			this.joinDate = null;
		} else {
			this.joinDate = joinDate;
		}
		
		if ((seen & 65536) == 0) {
			this.keyPasses = null;
		} else {
			this.keyPasses = keyPasses;
		}
		
		if ((seen & 131072) == 0) {
			this.latestPosition = null;
		} else {
			this.latestPosition = latestPosition;
		}
		
		if ((seen & 262144) == 0) {
			this.leaveDate = null;
		} else {
			this.leaveDate = leaveDate;
		}
		
		if ((seen & 524288) == 0) {
			this.matchPosition = null;
		} else {
			this.matchPosition = matchPosition;
		}
		
		if ((seen & 1048576) == 0) {
			this.matchShirtNumber = null;
		} else {
			this.matchShirtNumber = matchShirtNumber;
		}
		
		if ((seen & 2097152) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
		
		if ((seen & 4194304) == 0) {
			this.nationalTeam = null;
		} else {
			this.nationalTeam = nationalTeam;
		}
		
		// Bit 8388608 (2^23) guards playerId, which is stored independently of id, so either can
		// be present without the other.
		if ((seen & 8388608) == 0) {
			this.playerId = null;
		} else {
			this.playerId = playerId;
		}
		
		if ((seen & 16777216) == 0) {
			this.previousTeam = null;
		} else {
			this.previousTeam = previousTeam;
		}
		
		if ((seen & 33554432) == 0) {
			this.saves = null;
		} else {
			this.saves = saves;
		}
		
		if ((seen & 67108864) == 0) {
			this.shots = null;
		} else {
			this.shots = shots;
		}
		
		if ((seen & 134217728) == 0) {
			this.tackles = null;
		} else {
			this.tackles = tackles;
		}
		
		if ((seen & 268435456) == 0) {
			this.teamHistory = null;
		} else {
			this.teamHistory = teamHistory;
		}
		
		// The highest bit, 536870912, guards weight. One more property would take 1073741824, and
		// a thirty-second would reach the sign bit.
		if ((seen & 536870912) == 0) {
			this.weight = null;
		} else {
			this.weight = weight;
		}
		
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The class is final, so this instanceof accepts only TeamSheetPlayerDto and rejects null.
		// The thirty checks that follow return false at the first differing field.
		if (!(other instanceof TeamSheetPlayerDto)) {
			return false;
		}
		TeamSheetPlayerDto that = (TeamSheetPlayerDto) other;
		Boolean active = that.active;
		if (!ObjectHelpers.equalsNullable(this.active, active)) {
			return false;
		}
		
		String age = that.age;
		if (!ObjectHelpers.equalsNullable(this.age, age)) {
			return false;
		}
		
		AltIdsDto altIds = that.altIds;
		if (!ObjectHelpers.equalsNullable(this.altIds, altIds)) {
			return false;
		}
		
		Integer appearances = that.appearances;
		if (!ObjectHelpers.equalsNullable(this.appearances, appearances)) {
			return false;
		}
		
		Integer assists = that.assists;
		if (!ObjectHelpers.equalsNullable(this.assists, assists)) {
			return false;
		}
		
		BirthDto birth = that.birth;
		if (!ObjectHelpers.equalsNullable(this.birth, birth)) {
			return false;
		}
		
		Boolean captain = that.captain;
		if (!ObjectHelpers.equalsNullable(this.captain, captain)) {
			return false;
		}
		
		Integer cleanSheets = that.cleanSheets;
		if (!ObjectHelpers.equalsNullable(this.cleanSheets, cleanSheets)) {
			return false;
		}
		
		TeamDto currentTeam = that.currentTeam;
		if (!ObjectHelpers.equalsNullable(this.currentTeam, currentTeam)) {
			return false;
		}
		
		SdpDateDto debut = that.debut;
		if (!ObjectHelpers.equalsNullable(this.debut, debut)) {
			return false;
		}
		
		Integer goals = that.goals;
		if (!ObjectHelpers.equalsNullable(this.goals, goals)) {
			return false;
		}
		
		Integer goalsConceded = that.goalsConceded;
		if (!ObjectHelpers.equalsNullable(this.goalsConceded, goalsConceded)) {
			return false;
		}
		
		Integer height = that.height;
		if (!ObjectHelpers.equalsNullable(this.height, height)) {
			return false;
		}
		
		Long id = that.id;
		if (!ObjectHelpers.equalsNullable(this.id, id)) {
			return false;
		}
		
		PlayerInfoDto info = that.info;
		if (!ObjectHelpers.equalsNullable(this.info, info)) {
			return false;
		}
		
		SdpDateDto joinDate = that.joinDate;
		if (!ObjectHelpers.equalsNullable(this.joinDate, joinDate)) {
			return false;
		}
		
		Integer keyPasses = that.keyPasses;
		if (!ObjectHelpers.equalsNullable(this.keyPasses, keyPasses)) {
			return false;
		}
		
		String latestPosition = that.latestPosition;
		if (!ObjectHelpers.equalsNullable(this.latestPosition, latestPosition)) {
			return false;
		}
		
		SdpDateDto leaveDate = that.leaveDate;
		if (!ObjectHelpers.equalsNullable(this.leaveDate, leaveDate)) {
			return false;
		}
		
		String matchPosition = that.matchPosition;
		if (!ObjectHelpers.equalsNullable(this.matchPosition, matchPosition)) {
			return false;
		}
		
		Integer matchShirtNumber = that.matchShirtNumber;
		if (!ObjectHelpers.equalsNullable(this.matchShirtNumber, matchShirtNumber)) {
			return false;
		}
		
		NameDto name = that.name;
		if (!ObjectHelpers.equalsNullable(this.name, name)) {
			return false;
		}
		
		CountryDto nationalTeam = that.nationalTeam;
		if (!ObjectHelpers.equalsNullable(this.nationalTeam, nationalTeam)) {
			return false;
		}
		
		Long playerId = that.playerId;
		if (!ObjectHelpers.equalsNullable(this.playerId, playerId)) {
			return false;
		}
		
		TeamDto previousTeam = that.previousTeam;
		if (!ObjectHelpers.equalsNullable(this.previousTeam, previousTeam)) {
			return false;
		}
		
		Integer saves = that.saves;
		if (!ObjectHelpers.equalsNullable(this.saves, saves)) {
			return false;
		}
		
		Integer shots = that.shots;
		if (!ObjectHelpers.equalsNullable(this.shots, shots)) {
			return false;
		}
		
		Integer tackles = that.tackles;
		if (!ObjectHelpers.equalsNullable(this.tackles, tackles)) {
			return false;
		}
		
		PlayerHistoryDto teamHistory = that.teamHistory;
		if (!ObjectHelpers.equalsNullable(this.teamHistory, teamHistory)) {
			return false;
		}
		
		Integer weight = that.weight;
		if (!ObjectHelpers.equalsNullable(this.weight, weight)) {
			return false;
		}
		
		return true;
	}

	@Override
	public final int hashCode() {

		// Starts at 0, and each step adds one field's hash (0 for null) and then multiplies by 31,
		// over the same thirty fields and order as equals. Overflow wraps in int arithmetic, so
		// large intermediate values are expected.
		int result = 0;
		
		Boolean active = this.active;
		// Boolean.hashCode gives 1231 for true and 1237 for false, while null gives 0, so an
		// absent flag hashes differently from false.
		result = (active == null ? 0 : active.hashCode()) * 31;
		
		String age = this.age;
		result = (result + (age == null ? 0 : age.hashCode())) * 31;
		
		AltIdsDto altIds = this.altIds;
		result = (result + (altIds == null ? 0 : altIds.hashCode())) * 31;
		
		Integer appearances = this.appearances;
		// An Integer hashes to its own value, so appearances = 12 contributes 12 before the
		// multiply.
		result = (result + (appearances == null ? 0 : appearances.hashCode())) * 31;
		
		Integer assists = this.assists;
		result = (result + (assists == null ? 0 : assists.hashCode())) * 31;
		
		BirthDto birth = this.birth;
		result = (result + (birth == null ? 0 : birth.hashCode())) * 31;
		
		Boolean captain = this.captain;
		result = (result + (captain == null ? 0 : captain.hashCode())) * 31;
		
		Integer cleanSheets = this.cleanSheets;
		result = (result + (cleanSheets == null ? 0 : cleanSheets.hashCode())) * 31;
		
		TeamDto currentTeam = this.currentTeam;
		result = (result + (currentTeam == null ? 0 : currentTeam.hashCode())) * 31;
		
		SdpDateDto debut = this.debut;
		result = (result + (debut == null ? 0 : debut.hashCode())) * 31;
		
		Integer goals = this.goals;
		result = (result + (goals == null ? 0 : goals.hashCode())) * 31;
		
		Integer goalsConceded = this.goalsConceded;
		result = (result + (goalsConceded == null ? 0 : goalsConceded.hashCode())) * 31;
		
		Integer height = this.height;
		result = (result + (height == null ? 0 : height.hashCode())) * 31;
		
		Long id = this.id;
		// Long.hashCode is (int)(value ^ (value >>> 32)), so a small non-negative id such as 42
		// contributes 42.
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		
		PlayerInfoDto info = this.info;
		result = (result + (info == null ? 0 : info.hashCode())) * 31;
		
		SdpDateDto joinDate = this.joinDate;
		result = (result + (joinDate == null ? 0 : joinDate.hashCode())) * 31;
		
		Integer keyPasses = this.keyPasses;
		result = (result + (keyPasses == null ? 0 : keyPasses.hashCode())) * 31;
		
		String latestPosition = this.latestPosition;
		result = (result + (latestPosition == null ? 0 : latestPosition.hashCode())) * 31;
		
		SdpDateDto leaveDate = this.leaveDate;
		result = (result + (leaveDate == null ? 0 : leaveDate.hashCode())) * 31;
		
		String matchPosition = this.matchPosition;
		result = (result + (matchPosition == null ? 0 : matchPosition.hashCode())) * 31;
		
		Integer matchShirtNumber = this.matchShirtNumber;
		result = (result + (matchShirtNumber == null ? 0 : matchShirtNumber.hashCode())) * 31;
		
		NameDto name = this.name;
		result = (result + (name == null ? 0 : name.hashCode())) * 31;
		
		CountryDto nationalTeam = this.nationalTeam;
		result = (result + (nationalTeam == null ? 0 : nationalTeam.hashCode())) * 31;
		
		Long playerId = this.playerId;
		result = (result + (playerId == null ? 0 : playerId.hashCode())) * 31;
		
		TeamDto previousTeam = this.previousTeam;
		result = (result + (previousTeam == null ? 0 : previousTeam.hashCode())) * 31;
		
		Integer saves = this.saves;
		result = (result + (saves == null ? 0 : saves.hashCode())) * 31;
		
		Integer shots = this.shots;
		result = (result + (shots == null ? 0 : shots.hashCode())) * 31;
		
		Integer tackles = this.tackles;
		result = (result + (tackles == null ? 0 : tackles.hashCode())) * 31;
		
		PlayerHistoryDto teamHistory = this.teamHistory;
		// Nested objects such as teamHistory add whatever their own hashCode returns, so their
		// contents affect this hash.
		result = (result + (teamHistory == null ? 0 : teamHistory.hashCode())) * 31;
		
		Integer weight = this.weight;
		// The last field is added without a trailing multiply, so with only weight = 75 set, the
		// whole result is 75.
		return result + (weight == null ? 0 : weight.hashCode());
	}

	@Override
	public final String toString() {
		// Null properties print as "null", nested objects print through their own toString, and
		// all thirty appear in declaration order.
		return "TeamSheetPlayerDto(active=" + this.active + ", age=" + this.age + ", altIds=" + this.altIds + ", appearances=" + this.appearances + ", assists=" + this.assists + ", birth=" + this.birth + ", captain=" + this.captain + ", cleanSheets=" + this.cleanSheets + ", currentTeam=" + this.currentTeam + ", debut=" + this.debut + ", goals=" + this.goals + ", goalsConceded=" + this.goalsConceded + ", height=" + this.height + ", id=" + this.id + ", info=" + this.info + ", joinDate=" + this.joinDate + ", keyPasses=" + this.keyPasses + ", latestPosition=" + this.latestPosition + ", leaveDate=" + this.leaveDate + ", matchPosition=" + this.matchPosition + ", matchShirtNumber=" + this.matchShirtNumber + ", name=" + this.name + ", nationalTeam=" + this.nationalTeam + ", playerId=" + this.playerId + ", previousTeam=" + this.previousTeam + ", saves=" + this.saves + ", shots=" + this.shots + ", tackles=" + this.tackles + ", teamHistory=" + this.teamHistory + ", weight=" + this.weight + ")";
	}

}
