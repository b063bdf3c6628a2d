/*
 * Carries a player's aggregate appearances, substitute appearances and goals, together with a list
 * of per-team detail entries. PlayerHistoryDtoSerializer builds it through the mask constructor
 * after decoding, and reads its fields and the shared childSerializers array when encoding.
 */
package app.player.dto;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class PlayerHistoryDto {
   @NotNull
   public static final app.player.dto.PlayerHistoryDtoCompanion Companion = new app.player.dto.PlayerHistoryDtoCompanion();
   /**
    * Indexed by element position 0 to 3. Only index 2 is filled: both serialize and deserialize
    * read it for details, while the Integer elements use IntSerializer directly.
    */
   public static final kotlinx.serialization.KSerializer[] childSerializers;
   @Nullable
   public final Integer appearances;
   @Nullable
   public final Integer appearancesAsSub;
   /**
    * A raw List type, so Java enforces no element type; when decoded, its elements come from
    * PlayerHistoryTeamDtoSerializer.
    */
   @Nullable
   public final List details;
   @Nullable
   public final Integer goals;

   // Each bit of seen tells whether the matching property was present; absent ones stay null.
   public PlayerHistoryDto(int seen, @Nullable Integer appearances, @Nullable Integer appearancesAsSub, @Nullable List details, @Nullable Integer goals) {
      // Bits follow element order: seen = 10 (binary 1010) keeps appearancesAsSub and goals and
      // sets the other two to null.
      this.appearances = (seen & 1) != 0 ? appearances : null;
      this.appearancesAsSub = (seen & 2) != 0 ? appearancesAsSub : null;
      this.details = (seen & 4) != 0 ? details : null;
      this.goals = (seen & 8) != 0 ? goals : null;
   }

   @NotNull
   @Override
   public final String toString() {
      return "PlayerHistoryDto(appearances=" + this.appearances + ", appearancesAsSub=" + this.appearancesAsSub + ", details=" + this.details + ", goals=" + this.goals + ")";
   }

   @Override
   public final int hashCode() {
      // With only appearances = 3 set, the steps run 3, 93, 2883 and 89373, so the hash is 3 ×
      // 31^3 = 89373.
      int result = 0;
      result = result * 31 + (this.appearances == null ? 0 : this.appearances.hashCode());
      result = result * 31 + (this.appearancesAsSub == null ? 0 : this.appearancesAsSub.hashCode());
      result = result * 31 + (this.details == null ? 0 : this.details.hashCode());
      result = result * 31 + (this.goals == null ? 0 : this.goals.hashCode());
      return result;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof app.player.dto.PlayerHistoryDto)) {
         return false;
      } else {
         app.player.dto.PlayerHistoryDto that = (app.player.dto.PlayerHistoryDto)other;
         if (!ObjectHelpers.equalsNullable(this.appearances, that.appearances)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.appearancesAsSub, that.appearancesAsSub)) {
            return false;
         } else if (!ObjectHelpers.equalsNullable(this.details, that.details)) {
            return false;
         } else {
            return ObjectHelpers.equalsNullable(this.goals, that.goals);
         }
      }
   }

   static {
      // Only "details" needs its own serializer: a list of team history entries.
      childSerializers = new kotlinx.serialization.KSerializer[]{null, null, new kotlinx.serialization.internal.ArrayListSerializer(PlayerHistoryTeamDtoSerializer.INSTANCE), null};
   }
}
