/*
 * Immutable value for one team entry, built only through a constructor that filters eight nullable
 * arguments by a presence mask. The mask is not stored: once built, an absent field and a field
 * given as null are the same, and toString, hashCode and equals all work over the eight fields
 * alone.
 */
package app.player.dto;

import app.match.PlayerHistoryTeamSeasonDto;
import app.response.common.SdpDateDto;
import app.team.TeamDto;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One team in a player's history. Every property is optional; bits 1 to 128 of seen mark
 * appearances through team as present, in the order of PlayerHistoryTeamDtoSerializer.
 */
@kotlinx.serialization.Serializable
public final class PlayerHistoryTeamDto {
   @NotNull
   public static final PlayerHistoryTeamDtoCompanion Companion = new PlayerHistoryTeamDtoCompanion();
   @Nullable
   public final Integer appearances;
   @Nullable
   public final Integer appearancesAsSub;
   @Nullable
   public final Integer goalsScored;
   @Nullable
   public final SdpDateDto joinDate;
   @Nullable
   public final SdpDateDto leaveDate;
   @Nullable
   public final Boolean loan;
   @Nullable
   public final PlayerHistoryTeamSeasonDto season;
   @Nullable
   public final TeamDto team;

   /**
    * Each argument survives only when its bit in seen is set; seen 129 (bits 1 and 128) keeps
    * appearances and team and nulls the other six even if values were passed, and seen 0 gives an
    * object with every field null.
    */
   public PlayerHistoryTeamDto(int seen, @Nullable Integer appearances, @Nullable Integer appearancesAsSub, @Nullable Integer goalsScored, @Nullable SdpDateDto joinDate, @Nullable SdpDateDto leaveDate, @Nullable Boolean loan, @Nullable PlayerHistoryTeamSeasonDto season, @Nullable TeamDto team) {
      this.appearances = (seen & 1) != 0 ? appearances : null;
      this.appearancesAsSub = (seen & 2) != 0 ? appearancesAsSub : null;
      this.goalsScored = (seen & 4) != 0 ? goalsScored : null;
      this.joinDate = (seen & 8) != 0 ? joinDate : null;
      this.leaveDate = (seen & 16) != 0 ? leaveDate : null;
      this.loan = (seen & 32) != 0 ? loan : null;
      this.season = (seen & 64) != 0 ? season : null;
      this.team = (seen & 128) != 0 ? team : null;
   }

   @NotNull
   @Override
   public final String toString() {
      return "PlayerHistoryTeamDto(appearances=" + this.appearances + ", appearancesAsSub=" + this.appearancesAsSub + ", goalsScored=" + this.goalsScored + ", joinDate=" + this.joinDate + ", leaveDate=" + this.leaveDate + ", loan=" + this.loan + ", season=" + this.season + ", team=" + this.team + ")";
   }

   @Override
   public final int hashCode() {
      // Objects.hash accepts nulls and combines the fields in declaration order, in step with
      // equals, so equal objects hash alike.
      return Objects.hash(this.appearances, this.appearancesAsSub, this.goalsScored, this.joinDate, this.leaveDate, this.loan, this.season, this.team);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PlayerHistoryTeamDto)) {
         return false;
      }
      PlayerHistoryTeamDto that = (PlayerHistoryTeamDto) other;
      // Compares field by field with Objects.equals, so two nulls match; season, team and the
      // dates count as equal only as far as their own equals says.
      return Objects.equals(this.appearances, that.appearances) && Objects.equals(this.appearancesAsSub, that.appearancesAsSub) && Objects.equals(this.goalsScored, that.goalsScored) && Objects.equals(this.joinDate, that.joinDate) && Objects.equals(this.leaveDate, that.leaveDate) && Objects.equals(this.loan, that.loan) && Objects.equals(this.season, that.season) && Objects.equals(this.team, that.team);
   }
}
