/*
 * Converts a penalty shootout response into a PenaltyShootoutEntity. The penalties list goes
 * through the injected MatchEventMapper's mapList, while the score and the team id fall back to 0
 * when the response or the field is null. A null input therefore still yields an entity.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.PenaltyShootoutEntity;

import app.match.PenaltyShootoutDto;

import app.mapping.FeatureDecoder;

import java.util.List;

public final class MatchEventsMapper extends FeatureDecoder {
   public final MatchEventMapper matchEventMapper;

   public MatchEventsMapper(MatchEventMapper matchEventMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("matchEventMapper", matchEventMapper);
      this.matchEventMapper = matchEventMapper;
   }

   @Override
   public final Object map(Object o) {
      PenaltyShootoutDto response = (PenaltyShootoutDto) o;
      List penalties = response != null ? response.penalties : null;
      // Receives null when the response or its penalties list is missing, and the result goes into
      // the entity as returned.
      List _penalties = this.matchEventMapper.mapList(penalties);
      Integer homeScore = response != null ? response.score : null;
      int _homeScore;
      if (homeScore != null) {
         _homeScore = homeScore;
      } else {
         _homeScore = 0;
      }

      Long homeTeamId = response != null ? response.teamId : null;
      long _homeTeamId;
      if (homeTeamId != null) {
         _homeTeamId = homeTeamId;
      } else {
         _homeTeamId = 0L;
      }

      return new PenaltyShootoutEntity(_penalties, _homeScore, _homeTeamId);
   }
}
