/*
 * Immutable value whose constructor filters its arguments by a presence mask; equality, hashing
 * and text use all four fields, never the mask, which is not stored.
 */
package app.player.dto;


import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A player's position, shirt number and loan flag. Every property is optional; bits 1 to 8 of seen
 * mark loan, position, positionInfo and shirtNum as present.
 */
@kotlinx.serialization.Serializable
public final class PlayerInfoDto {
   @NotNull
   public static final PlayerInfoDtoCompanion Companion = new PlayerInfoDtoCompanion();
   @Nullable
   public final Boolean loan;
   @Nullable
   public final String position;
   @Nullable
   public final String positionInfo;
   /**
    * Held as a Float, so shirt number 7 prints as 7.0 in toString.
    */
   @Nullable
   public final Float shirtNum;

   /**
    * seen 6 (bits 2 and 4) keeps position and positionInfo and nulls loan and shirtNum whatever
    * was passed; a cleared bit and a null argument give the same object.
    */
   public PlayerInfoDto(int seen, @Nullable Boolean loan, @Nullable String position, @Nullable String positionInfo, @Nullable Float shirtNum) {
      this.loan = (seen & 1) != 0 ? loan : null;
      this.position = (seen & 2) != 0 ? position : null;
      this.positionInfo = (seen & 4) != 0 ? positionInfo : null;
      this.shirtNum = (seen & 8) != 0 ? shirtNum : null;
   }

   @NotNull
   @Override
   public final String toString() {
      return "PlayerInfoDto(loan=" + this.loan + ", position=" + this.position + ", positionInfo=" + this.positionInfo + ", shirtNum=" + this.shirtNum + ")";
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.loan, this.position, this.positionInfo, this.shirtNum);
   }

   /**
    * Objects.equals treats two nulls as equal, so an absent field matches an explicit null.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayerInfoDto)) {
         return false;
      }
      PlayerInfoDto that = (PlayerInfoDto) other;
      return Objects.equals(this.loan, that.loan) && Objects.equals(this.position, that.position) && Objects.equals(this.positionInfo, that.positionInfo) && Objects.equals(this.shirtNum, that.shirtNum);
   }
}
