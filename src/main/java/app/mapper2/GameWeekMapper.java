/*
 * Builds a match's game week entity from its season, converted by the injected
 * CurrentGameWeekMapper, and its competition phase, converted statically, together with the week
 * number and id.
 */
package app.mapper2;

import app.checks.ObjectHelpers;
import app.entity.GameWeekEntity;
import app.mapping.FeatureDecoder;
import app.match.GameWeekDto;

import gameweek.mapper.CurrentGameWeekMapper;

public final class GameWeekMapper extends FeatureDecoder {
   public final CurrentGameWeekMapper seasonMapper;
   public final CompetitionPhaseMapper competitionPhaseMapper;

   /**
    * Both checks fail construction, naming the parameter, before any field is set.
    */
   public GameWeekMapper(CurrentGameWeekMapper seasonMapper, CompetitionPhaseMapper competitionPhaseMapper) {
      ObjectHelpers.checkParameterNotNull("seasonMapper", seasonMapper);
      ObjectHelpers.checkParameterNotNull("competitionPhaseMapper", competitionPhaseMapper);
      this.seasonMapper = seasonMapper;
      this.competitionPhaseMapper = competitionPhaseMapper;
   }

   /**
    * The game week of a match with its season and competition phase. A null game week gives null.
    */
   public final GameWeekEntity map(GameWeekDto dto) {
      if (dto == null) {
         return null;
      }
      // A present week with a null phase still gets a default phase entity rather than null; the
      // week number and id are truncated from float, e.g. 7.0 gives 7.
      return new GameWeekEntity(seasonMapper.map(dto.prisaNix), CompetitionPhaseMapper.map(dto.competitionPhase),
            dto.gameWeek != null ? (int) dto.gameWeek.floatValue() : 0,
            dto.id != null ? (long) dto.id.floatValue() : 0L);
   }

   @Override
   public final Object map(Object o) {
      return map((GameWeekDto) o);
   }
}
