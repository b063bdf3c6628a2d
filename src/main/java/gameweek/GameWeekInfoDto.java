/*
 * Game week data read from or written as a serialized structure, with seven optional fields that
 * are all nullable. GameWeekInfoDtoSerializer decodes the fields, records which ones it saw in a
 * bit mask, and passes both to the constructor. The constructor stores each field only if its bit
 * is set. equals, hashCode and toString use all seven fields in the same order and treat null as a
 * regular value.
 */
package gameweek;

import app.response.common.AltIdsDto;
import app.response.common.SdpTemporalDto;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class GameWeekInfoDto {
   @NotNull
   public static final GameWeekInfoDtoCompanion Companion = new GameWeekInfoDtoCompanion();
   /**
    * altIds through until may each be null, both when a key is missing from the input and when it
    * is decoded as null.
    */
   public final AltIdsDto altIds;
   public final SdpTemporalDto from;
   public final Integer gameWeek;
   public final Long id;
   public final Integer matches;
   public final String status;
   public final SdpTemporalDto until;

   // Each bit of the mask tells whether the matching field was present in the decoded data.
   public GameWeekInfoDto(int mask, AltIdsDto altIds, SdpTemporalDto from, Integer gameWeek, Long id, Integer matches, String status, SdpTemporalDto until) {
      // The bits map as follows: 1 is altIds, 2 from, 4 gameWeek, 8 id, 16 matches, 32 status and
      // 64 until. For mask 5, only altIds and gameWeek are kept, and every other field becomes
      // null even if a non-null value was passed.
      if ((mask & 1) == 0) {
         this.altIds = null;
      } else {
         this.altIds = altIds;
      }

      if ((mask & 2) == 0) {
         this.from = null;
      } else {
         this.from = from;
      }

      if ((mask & 4) == 0) {
         this.gameWeek = null;
      } else {
         this.gameWeek = gameWeek;
      }

      if ((mask & 8) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((mask & 16) == 0) {
         this.matches = null;
      } else {
         this.matches = matches;
      }

      if ((mask & 32) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      // Bit 64 is the highest one read, so any higher bits in mask are ignored.
      if ((mask & 64) == 0) {
         this.until = null;
      } else {
         this.until = until;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameWeekInfoDto)) {
         return false;
      } else {
         GameWeekInfoDto dto = (GameWeekInfoDto)other;
         // Each of the seven fields must match through equalsNullable, and the first one that
         // differs ends the check with false.
         if (!ObjectHelpers.equalsNullable(this.altIds, dto.altIds)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.from, dto.from)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.gameWeek, dto.gameWeek)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.id, dto.id)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.matches, dto.matches)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.status, dto.status)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.until, dto.until)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int zero = 0;
      AltIdsDto altIds = this.altIds;
      int altIdsHash;
      // Each null field contributes 0.
      if (altIds == null) {
         altIdsHash = 0;
      } else {
         altIdsHash = altIds.hashCode();
      }

      SdpTemporalDto temporal = this.from;
      int fromHash;
      if (temporal == null) {
         fromHash = 0;
      } else {
         fromHash = temporal.hashCode();
      }

      Integer number = this.gameWeek;
      int gameWeekHash;
      if (number == null) {
         gameWeekHash = 0;
      } else {
         gameWeekHash = number.hashCode();
      }

      Long id = this.id;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      number = this.matches;
      int matchesHash;
      if (number == null) {
         matchesHash = 0;
      } else {
         matchesHash = number.hashCode();
      }

      String status = this.status;
      int statusHash;
      if (status == null) {
         statusHash = 0;
      } else {
         statusHash = status.hashCode();
      }

      temporal = this.until;
      int untilHash;
      if (temporal == null) {
         untilHash = zero;
      } else {
         untilHash = temporal.hashCode();
      }

      // Each step multiplies by 31 and adds the next field's hash. With every field null the
      // result is 0, and with only until set it equals until's hash. With only altIds set to hash
      // h, it is h times 31 to the sixth power, wrapping on int overflow.
      return (((((altIdsHash * 31 + fromHash) * 31 + gameWeekHash) * 31 + idHash) * 31 + matchesHash) * 31 + statusHash) * 31 + untilHash;
   }

   @Override
   public final String toString() {
      AltIdsDto altIds = this.altIds;
      SdpTemporalDto from = this.from;
      Integer gameWeek = this.gameWeek;
      Long id = this.id;
      Integer matches = this.matches;
      String status = this.status;
      SdpTemporalDto until = this.until;
      // Null fields print as null, since StringBuilder.append writes a null object as that text.
      StringBuilder builder = new StringBuilder("GameWeekInfoDto(altIds=");
      builder.append(altIds);
      builder.append(", from=");
      builder.append(from);
      builder.append(", gameWeek=");
      builder.append(gameWeek);
      builder.append(", id=");
      builder.append(id);
      builder.append(", matches=");
      builder.append(matches);
      builder.append(", status=");
      builder.append(status);
      builder.append(", until=");
      builder.append(until);
      builder.append(")");
      return builder.toString();
   }
}
