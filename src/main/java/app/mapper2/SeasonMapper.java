/*
 * Maps one competition entry of a player's season history into a
 * PlayerHistoryTeamSeasonCompetitionEntity. Null appearance, substitute and goal counts, or a null
 * response, become 0. The competition's season comes from the injected CurrentGameWeekMapper
 * applied to the DTO's prisaNix value. PlayerHistoryEntryMapper holds an instance of this class
 * and uses it for its competitions list.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.prisanix.PrisaNixDto;

import app.entity.PlayerHistoryTeamSeasonCompetitionEntity;

import app.match.PlayerHistoryTeamSeasonCompetitionDto;

import app.season.SeasonEntity;

import app.mapping.FeatureDecoder;

import gameweek.mapper.CurrentGameWeekMapper;

public final class SeasonMapper extends FeatureDecoder {
   public final CurrentGameWeekMapper seasonMapper;

   public SeasonMapper(CurrentGameWeekMapper seasonMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("seasonMapper", seasonMapper);
      this.seasonMapper = seasonMapper;
   }

   @Override
   public final Object map(Object o) {
      PlayerHistoryTeamSeasonCompetitionDto response = (PlayerHistoryTeamSeasonCompetitionDto) o;
      // Counts default to 0 so that the entity's int arguments are never unboxed from a null
      // Integer, which would throw.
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

      PrisaNixDto prisaNix = response != null ? response.prisaNix : null;
      // This receives null when the response or its prisaNix is missing. Whatever it returns
      // goes into the entity unchanged.
      SeasonEntity _seasonMapper = this.seasonMapper.map(prisaNix);
      int totalGoalsScored = 0;
      if (response != null) {
         Integer goals = response.goalsScored;
         if (goals != null) {
            totalGoalsScored = goals;
         }
      }

      return new PlayerHistoryTeamSeasonCompetitionEntity(totalAppearances, totalSubs, _seasonMapper, totalGoalsScored);
   }
}
