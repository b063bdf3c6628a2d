/*
 * Holds one commentary entry as five nullable properties: id, clock time, type, text and a list of
 * player ids. They are filled by a constructor that takes a presence bitmask from the serializer.
 * Equality, hashing and the string form all walk the same five properties in declaration order, so
 * a new property has to be added to each of them and given the next free bit.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class CommentaryDto {
   @NotNull
   public static final TeamResultSerializers Companion = new TeamResultSerializers();
   public final Long id;
   public final ClockDto time;
   public final String type;
   public final String text;
   public final List playerIds;
   /**
    * Per-property serializers indexed by element position. Only index 4, the player id list, has
    * an entry, a list serializer over Long; the other four slots are null.
    */
   public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE)};

   // Used by the generated serializer: a clear bit in seen leaves that property null.
   public CommentaryDto(int seen, Long id, ClockDto time, String type, String text, List playerIds) {
      // Bit 1 is id, 2 time, 4 type, 8 text and 16 playerIds. For example, seen = 5 (binary 101)
      // keeps id and type and nulls time, text and playerIds even if arguments were passed for
      // them.
      if ((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.time = null;
      } else {
         this.time = time;
      }

      if ((seen & 4) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }

      if ((seen & 8) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }

      if ((seen & 16) == 0) {
         this.playerIds = null;
      } else {
         this.playerIds = playerIds;
      }
   }

   @NotNull
   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("CommentaryDto(id=").append(this.id).append(", time=").append(this.time).append(", type=").append(this.type).append(", text=").append(this.text).append(", playerIds=");
      List playerIds = this.playerIds;
      return builder.append(playerIds).append(')').toString();
   }

   @Override
   public final int hashCode() {
      Long id = this.id;
      int playerIdsHash = 0;
      // A 31-multiplier fold that counts null as 0, so the result is 0 when every property is
      // null. Only the id hash is multiplied here; the other four are folded in on the return
      // line.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      ClockDto time = this.time;
      int timeHash = time == null ? 0 : time.hashCode();
      String type = this.type;
      int typeHash = type == null ? 0 : type.hashCode();
      String text = this.text;
      int textHash = text == null ? 0 : text.hashCode();
      List playerIds = this.playerIds;
      if (playerIds != null) {
         playerIdsHash = playerIds.hashCode();
      }

      return (((result + timeHash) * 31 + typeHash) * 31 + textHash) * 31 + playerIdsHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommentaryDto)) {
         return false;
      } else {
         CommentaryDto dto = (CommentaryDto)other;
         // Stops at the first property that ObjectHelpers.equalsNullable rejects, checking in the
         // same order as hashCode.
         if (!ObjectHelpers.equalsNullable(this.id, dto.id)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.time, dto.time)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.type, dto.type)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.text, dto.text)) {
            return false;
         } else {
            return ObjectHelpers.equalsNullable(this.playerIds, dto.playerIds);
         }
      }
   }
}
