/*
 * Holds one player's record as 29 nullable, final public fields covering identity, biography, team
 * links and match statistics, plus raw JSON for awards and metadata. Values come in through the
 * single constructor, whose int mask decides field by field whether each passed value is kept or
 * replaced by null. The fields cannot be reassigned afterwards. equals, hashCode and toString all
 * walk the same fields in declaration order, so two records with the same contents compare equal.
 * The class is marked for kotlinx serialization and exposes a companion object.
 */
package app.player.dto;

import app.response.common.AltIdsDto;
import app.response.common.BirthDto;
import app.response.common.CountryDto;
import app.response.common.NameDto;
import app.response.common.SdpDateDto;

import app.team.TeamDto;

import app.checks.ObjectHelpers;

import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class PlayerDto {
   /**
    * Created once when the class initializes and shared by every caller that reaches
    * PlayerDto.Companion.
    */
   @NotNull
   public static final app.player.dto.PlayerDtoCompanion Companion = new app.player.dto.PlayerDtoCompanion();
   /**
    * A null in any field can mean that the mask bit was clear, or that the bit was set and null
    * was passed; the object keeps no record of which.
    */
   @Nullable
   public final Boolean active;
   @Nullable
   public final String age;
   @Nullable
   public final AltIdsDto altIds;
   /**
    * Counts are boxed Integer, so an absent statistic stays null rather than 0; callers must
    * null-check before unboxing, or a NullPointerException follows.
    */
   @Nullable
   public final Integer appearances;
   @Nullable
   public final Integer assists;
   /**
    * Kept as an untyped JSON tree, so no code here checks its keys or values; equality and hashing
    * follow JsonObject's own rules.
    */
   @Nullable
   public final JsonObject awards;
   @Nullable
   public final BirthDto birth;
   @Nullable
   public final Integer cleanSheets;
   @Nullable
   public final TeamDto currentTeam;
   @Nullable
   public final SdpDateDto debut;
   @Nullable
   public final Integer goals;
   @Nullable
   public final Integer goalsConceded;
   @Nullable
   public final Integer height;
   /**
    * A Float holds whole numbers exactly only up to 16,777,216 (2^24); a larger number such as
    * 16,777,217 is stored as the nearest float, 16,777,216. The same holds for playerId.
    */
   @Nullable
   public final Float id;
   @Nullable
   public final PlayerInfoDto info;
   @Nullable
   public final SdpDateDto joinDate;
   @Nullable
   public final Integer keyPasses;
   @Nullable
   public final String latestPosition;
   @Nullable
   public final SdpDateDto leaveDate;
   /**
    * Like awards, an untyped JSON tree carried through unchanged.
    */
   @Nullable
   public final JsonObject metadata;
   @Nullable
   public final NameDto name;
   @Nullable
   public final CountryDto nationalTeam;
   @Nullable
   public final Float playerId;
   @Nullable
   public final TeamDto previousTeam;
   @Nullable
   public final Integer saves;
   @Nullable
   public final Integer shots;
   @Nullable
   public final Integer tackles;
   /**
    * Nested PlayerHistoryDto with aggregate counts and a list of per-team entries.
    */
   @Nullable
   public final PlayerHistoryDto teamHistory;
   @Nullable
   public final Integer weight;

   // Each bit of seen tells whether the matching property was present; absent ones stay null.
   public PlayerDto(int seen, @Nullable Boolean active, @Nullable String age, @Nullable AltIdsDto altIds, @Nullable Integer appearances, @Nullable Integer assists, @Nullable JsonObject awards, @Nullable BirthDto birth, @Nullable Integer cleanSheets, @Nullable TeamDto currentTeam, @Nullable SdpDateDto debut, @Nullable Integer goals, @Nullable Integer goalsConceded, @Nullable Integer height, @Nullable Float id, @Nullable PlayerInfoDto info, @Nullable SdpDateDto joinDate, @Nullable Integer keyPasses, @Nullable String latestPosition, @Nullable SdpDateDto leaveDate, @Nullable JsonObject metadata, @Nullable NameDto name, @Nullable CountryDto nationalTeam, @Nullable Float playerId, @Nullable TeamDto previousTeam, @Nullable Integer saves, @Nullable Integer shots, @Nullable Integer tackles, @Nullable PlayerHistoryDto teamHistory, @Nullable Integer weight) {
      // Fields map to bits in declaration order, from active at bit 0 through weight at bit 28.
      // For example, seen = 0x5 (binary 101) keeps active and altIds and sets the other 27 fields
      // to null, whatever was passed for them; seen = 0 yields an all-null object.
      this.active = (seen & 0x1) != 0 ? active : null;
      this.age = (seen & 0x2) != 0 ? age : null;
      this.altIds = (seen & 0x4) != 0 ? altIds : null;
      this.appearances = (seen & 0x8) != 0 ? appearances : null;
      this.assists = (seen & 0x10) != 0 ? assists : null;
      this.awards = (seen & 0x20) != 0 ? awards : null;
      this.birth = (seen & 0x40) != 0 ? birth : null;
      this.cleanSheets = (seen & 0x80) != 0 ? cleanSheets : null;
      this.currentTeam = (seen & 0x100) != 0 ? currentTeam : null;
      this.debut = (seen & 0x200) != 0 ? debut : null;
      this.goals = (seen & 0x400) != 0 ? goals : null;
      this.goalsConceded = (seen & 0x800) != 0 ? goalsConceded : null;
      this.height = (seen & 0x1000) != 0 ? height : null;
      // id uses bit 13 (0x2000) and playerId uses bit 22 (0x400000); the two are stored
      // independently of each other.
      this.id = (seen & 0x2000) != 0 ? id : null;
      this.info = (seen & 0x4000) != 0 ? info : null;
      this.joinDate = (seen & 0x8000) != 0 ? joinDate : null;
      this.keyPasses = (seen & 0x10000) != 0 ? keyPasses : null;
      this.latestPosition = (seen & 0x20000) != 0 ? latestPosition : null;
      this.leaveDate = (seen & 0x40000) != 0 ? leaveDate : null;
      this.metadata = (seen & 0x80000) != 0 ? metadata : null;
      this.name = (seen & 0x100000) != 0 ? name : null;
      this.nationalTeam = (seen & 0x200000) != 0 ? nationalTeam : null;
      this.playerId = (seen & 0x400000) != 0 ? playerId : null;
      this.previousTeam = (seen & 0x800000) != 0 ? previousTeam : null;
      this.saves = (seen & 0x1000000) != 0 ? saves : null;
      this.shots = (seen & 0x2000000) != 0 ? shots : null;
      this.tackles = (seen & 0x4000000) != 0 ? tackles : null;
      this.teamHistory = (seen & 0x8000000) != 0 ? teamHistory : null;
      // Bit 28 is the highest in use. A new field would take 0x20000000, and its argument and bit
      // check must sit at the same position as its declaration so that callers' masks still line
      // up.
      this.weight = (seen & 0x10000000) != 0 ? weight : null;
   }

   @NotNull
   @Override
   public final String toString() {
      // Every field is printed in declaration order. Null fields, whether absent or passed as
      // null, print as the word null, and nested objects print through their own toString.
      return "PlayerDto(active=" + this.active + ", age=" + this.age + ", altIds=" + this.altIds + ", appearances=" + this.appearances + ", assists=" + this.assists + ", awards=" + this.awards + ", birth=" + this.birth + ", cleanSheets=" + this.cleanSheets + ", currentTeam=" + this.currentTeam + ", debut=" + this.debut + ", goals=" + this.goals + ", goalsConceded=" + this.goalsConceded + ", height=" + this.height + ", id=" + this.id + ", info=" + this.info + ", joinDate=" + this.joinDate + ", keyPasses=" + this.keyPasses + ", latestPosition=" + this.latestPosition + ", leaveDate=" + this.leaveDate + ", metadata=" + this.metadata + ", name=" + this.name + ", nationalTeam=" + this.nationalTeam + ", playerId=" + this.playerId + ", previousTeam=" + this.previousTeam + ", saves=" + this.saves + ", shots=" + this.shots + ", tackles=" + this.tackles + ", teamHistory=" + this.teamHistory + ", weight=" + this.weight + ")";
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null,
      // with int overflow wrapping silently. An all-null object hashes to 0. If only weight = 5 is
      // set, every earlier step stays 0 and the result is Integer.hashCode(5) = 5.
      int result = 0;
      // Order matters: swapping two lines changes the hash of most objects, though equal objects
      // would still agree with each other.
      result = result * 31 + (this.active == null ? 0 : this.active.hashCode());
      result = result * 31 + (this.age == null ? 0 : this.age.hashCode());
      result = result * 31 + (this.altIds == null ? 0 : this.altIds.hashCode());
      result = result * 31 + (this.appearances == null ? 0 : this.appearances.hashCode());
      result = result * 31 + (this.assists == null ? 0 : this.assists.hashCode());
      result = result * 31 + (this.awards == null ? 0 : this.awards.hashCode());
      result = result * 31 + (this.birth == null ? 0 : this.birth.hashCode());
      result = result * 31 + (this.cleanSheets == null ? 0 : this.cleanSheets.hashCode());
      result = result * 31 + (this.currentTeam == null ? 0 : this.currentTeam.hashCode());
      result = result * 31 + (this.debut == null ? 0 : this.debut.hashCode());
      result = result * 31 + (this.goals == null ? 0 : this.goals.hashCode());
      result = result * 31 + (this.goalsConceded == null ? 0 : this.goalsConceded.hashCode());
      result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
      result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
      result = result * 31 + (this.info == null ? 0 : this.info.hashCode());
      result = result * 31 + (this.joinDate == null ? 0 : this.joinDate.hashCode());
      result = result * 31 + (this.keyPasses == null ? 0 : this.keyPasses.hashCode());
      result = result * 31 + (this.latestPosition == null ? 0 : this.latestPosition.hashCode());
      result = result * 31 + (this.leaveDate == null ? 0 : this.leaveDate.hashCode());
      result = result * 31 + (this.metadata == null ? 0 : this.metadata.hashCode());
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.nationalTeam == null ? 0 : this.nationalTeam.hashCode());
      result = result * 31 + (this.playerId == null ? 0 : this.playerId.hashCode());
      result = result * 31 + (this.previousTeam == null ? 0 : this.previousTeam.hashCode());
      result = result * 31 + (this.saves == null ? 0 : this.saves.hashCode());
      result = result * 31 + (this.shots == null ? 0 : this.shots.hashCode());
      result = result * 31 + (this.tackles == null ? 0 : this.tackles.hashCode());
      result = result * 31 + (this.teamHistory == null ? 0 : this.teamHistory.hashCode());
      result = result * 31 + (this.weight == null ? 0 : this.weight.hashCode());
      return result;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The same reference is equal without comparing any fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof app.player.dto.PlayerDto)) {
         return false;
      } else {
         // The cast cannot fail, because the instanceof check above has already passed.
         app.player.dto.PlayerDto that = (app.player.dto.PlayerDto)other;
         // Fields are checked in declaration order with ObjectHelpers.equalsNullable, and the first mismatch ends the
         // check. A field added to the class must be added both here and to hashCode, so that
         // equal objects keep equal hashes.
         if (!ObjectHelpers.equalsNullable(this.active, that.active)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.age, that.age)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.altIds, that.altIds)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.appearances, that.appearances)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.assists, that.assists)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.awards, that.awards)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.birth, that.birth)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.cleanSheets, that.cleanSheets)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.currentTeam, that.currentTeam)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.debut, that.debut)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.goals, that.goals)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.goalsConceded, that.goalsConceded)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.height, that.height)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.id, that.id)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.info, that.info)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.joinDate, that.joinDate)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.keyPasses, that.keyPasses)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.latestPosition, that.latestPosition)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.leaveDate, that.leaveDate)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.metadata, that.metadata)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.name, that.name)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.nationalTeam, that.nationalTeam)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.playerId, that.playerId)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.previousTeam, that.previousTeam)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.saves, that.saves)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.shots, that.shots)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.tackles, that.tackles)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.teamHistory, that.teamHistory)) {
            return false;
         } else {
            // This is the last field, so its comparison is the result once all 28 before it have
            // matched.
            return ObjectHelpers.equalsNullable(this.weight, that.weight);
         }
      }
   }
}
