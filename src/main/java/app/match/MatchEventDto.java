/*
 * Holds one match event as eleven nullable properties. Among them are assist and person ids as
 * floats, event and team ids as longs, a clock, a location, a score, a time, and phase,
 * description and type strings. The bitmask constructor decides which arguments are kept. equals,
 * hashCode and toString then treat the eleven properties as the value, walking them in declaration
 * order.
 */
package app.match;

import app.response.common.LocationDto;
import app.response.common.SdpTimeDto;
import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class MatchEventDto {
   @NotNull
   public static final MatchEventDtoCompanion Companion = new MatchEventDtoCompanion();
   public final Float assistId;
   public final ClockDto clock;
   public final String description;
   public final Long id;
   public final LocationDto location;
   public final Float personId;
   public final String phase;
   public final ScoreDto score;
   public final Long teamId;
   public final SdpTimeDto time;
   public final String type;

   // Used by the generated serializer: a clear bit in seen leaves that property null.
   public MatchEventDto(int seen, Float assistId, ClockDto clock, String description, Long id, LocationDto location, Float personId, String phase, ScoreDto score, Long teamId, SdpTimeDto time, String type) {
      // Bits run in declaration order from 1 for assistId up to 1024 for type. seen = 2047 keeps
      // all eleven arguments, while seen = 1024 keeps only type.
      if ((seen & 1) == 0) {
         this.assistId = null;
      } else {
         this.assistId = assistId;
      }

      if ((seen & 2) == 0) {
         this.clock = null;
      } else {
         this.clock = clock;
      }

      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 8) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 16) == 0) {
         this.location = null;
      } else {
         this.location = location;
      }

      if ((seen & 32) == 0) {
         this.personId = null;
      } else {
         this.personId = personId;
      }

      if ((seen & 64) == 0) {
         this.phase = null;
      } else {
         this.phase = phase;
      }

      // Bit 128 guards score, with phase at 64 and teamId at 256 on either side. Each property's
      // bit is 2 to the power of its position counted from 0.
      if ((seen & 128) == 0) {
         this.score = null;
      } else {
         this.score = score;
      }

      if ((seen & 256) == 0) {
         this.teamId = null;
      } else {
         this.teamId = teamId;
      }

      if ((seen & 512) == 0) {
         this.time = null;
      } else {
         this.time = time;
      }

      if ((seen & 1024) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }
   }

   @NotNull
   @Override
   public final String toString() {
      // Null properties print as the word null. Float ids print in Java float form, for example
      // 12.0 for a whole number.
      StringBuilder builder = (new StringBuilder()).append("MatchEventDto(assistId=").append(this.assistId).append(", clock=").append(this.clock).append(", description=").append(this.description).append(", id=").append(this.id).append(", location=").append(this.location).append(", personId=").append(this.personId).append(", phase=").append(this.phase).append(", score=").append(this.score).append(", teamId=").append(this.teamId).append(", time=").append(this.time).append(", type=");
      String type = this.type;
      return builder.append(type).append(')').toString();
   }

   @Override
   public final int hashCode() {
      Float assistId = this.assistId;
      int typeHash = 0;
      // Each property hash counts as 0 when null. assistId starts the fold already multiplied by
      // 31, and the return line adds the other ten with a multiply by 31 between them, wrapping
      // silently on int overflow.
      int result = (assistId == null ? 0 : assistId.hashCode()) * 31;
      ClockDto clock = this.clock;
      int clockHash = clock == null ? 0 : clock.hashCode();
      String description = this.description;
      int descriptionHash = description == null ? 0 : description.hashCode();
      Long id = this.id;
      int idHash = id == null ? 0 : id.hashCode();
      LocationDto location = this.location;
      int locationHash = location == null ? 0 : location.hashCode();
      Float personId = this.personId;
      int personIdHash = personId == null ? 0 : personId.hashCode();
      String phase = this.phase;
      int phaseHash = phase == null ? 0 : phase.hashCode();
      ScoreDto score = this.score;
      int scoreHash = score == null ? 0 : score.hashCode();
      Long teamId = this.teamId;
      int teamIdHash = teamId == null ? 0 : teamId.hashCode();
      SdpTimeDto time = this.time;
      int timeHash = time == null ? 0 : time.hashCode();
      String type = this.type;
      // typeHash starts at 0 and is replaced only when type is non-null, the same null rule as the
      // conditional expressions above.
      if (type != null) {
         typeHash = type.hashCode();
      }

      // With only type set to a string s, every earlier term is 0 and the result is simply
      // s.hashCode().
      return (((((((((result + clockHash) * 31 + descriptionHash) * 31 + idHash) * 31 + locationHash) * 31 + personIdHash) * 31 + phaseHash) * 31 + scoreHash) * 31 + teamIdHash) * 31 + timeHash) * 31 + typeHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchEventDto)) {
         return false;
      } else {
         MatchEventDto dto = (MatchEventDto)other;
         // Returns false as soon as ObjectHelpers.equalsNullable rejects one property, checking in
         // declaration order from assistId to type.
         if (!ObjectHelpers.equalsNullable(this.assistId, dto.assistId)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.clock, dto.clock)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.description, dto.description)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.id, dto.id)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.location, dto.location)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.personId, dto.personId)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.phase, dto.phase)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.score, dto.score)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.teamId, dto.teamId)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.time, dto.time)) {
            return false;
         } else {
            return ObjectHelpers.equalsNullable(this.type, dto.type);
         }
      }
   }
}
