/*
 * Maps a PlayerHistoryTeamSeasonDto into a PlayerHistoryTeamSeasonEntity, replacing each null
 * count, id or name with 0, 0L or "". A null DTO therefore yields an all-default entity. The
 * competitions list is handed to the injected SeasonMapper's mapList. The typed map does the work,
 * and the Object overload only casts and delegates to it.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.PlayerHistoryTeamSeasonEntity;

import app.match.PlayerHistoryTeamSeasonDto;

import app.mapping.FeatureDecoder;

import java.util.List;

public final class PlayerHistoryEntryMapper extends FeatureDecoder {
   public final SeasonMapper playerHistoryTeamSeasonCompetitionMapper;

   public PlayerHistoryEntryMapper(SeasonMapper playerHistoryTeamSeasonCompetitionMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("playerHistoryTeamSeasonCompetitionMapper", playerHistoryTeamSeasonCompetitionMapper);
      this.playerHistoryTeamSeasonCompetitionMapper = playerHistoryTeamSeasonCompetitionMapper;
   }

   public final PlayerHistoryTeamSeasonEntity map(PlayerHistoryTeamSeasonDto response) {
      Integer appearances = response != null ? response.appearances : null;
      int totalAppearances;
      if (appearances != null) {
         totalAppearances = appearances;
      } else {
         totalAppearances = 0;
      }

      Integer subs = response != null ? response.appearancesAsSub : null;
      int totalSubs;
      if (subs != null) {
         totalSubs = subs;
      } else {
         totalSubs = 0;
      }

      List competitions = response != null ? response.competitions : null;
      // Receives null when the response or its competitions list is missing, and the result goes
      // into the entity as returned.
      List competitionEntities = this.playerHistoryTeamSeasonCompetitionMapper.mapList(competitions);
      int totalGoalsScored = 0;
      // Same null-to-zero rule as the other counts, written as a nested check rather than a
      // ternary; the int must not be unboxed from a null Integer.
      if (response != null) {
         Integer goals = response.goalsScored;
         if (goals != null) {
            totalGoalsScored = goals;
         }
      }

      Long seasonIdValue = response != null ? response.seasonId : null;
      long seasonId;
      if (seasonIdValue != null) {
         seasonId = seasonIdValue;
      } else {
         seasonId = 0L;
      }

      String seasonName = response != null ? response.seasonName : null;
      String nameOfSeason;
      if (seasonName != null) {
         nameOfSeason = seasonName;
      } else {
         nameOfSeason = "";
      }

      return new PlayerHistoryTeamSeasonEntity(totalAppearances, totalSubs, competitionEntities, totalGoalsScored, seasonId, nameOfSeason);
   }

   @Override
   public final Object map(Object o) {
      // A non-null argument of another type fails this cast with ClassCastException, while null
      // passes the cast and maps to defaults.
      return map((PlayerHistoryTeamSeasonDto) o);
   }
}
