package app.mapper2;

import app.checks.ObjectHelpers;
import app.entity.MatchEntity;
import app.match.MatchDto;

/**
 * The match centre's mappers: the match itself, and its live commentary.
 */
public final class MatchLiveMapper {
   public final MatchMapper matchMapper;
   public final MatchLiveEventMapper matchLiveEventMapper;

   public MatchLiveMapper(MatchMapper matchMapper, MatchLiveEventMapper matchLiveEventMapper) {
      ObjectHelpers.checkParameterNotNull("matchMapper", matchMapper);
      ObjectHelpers.checkParameterNotNull("matchLiveEventMapper", matchLiveEventMapper);
      this.matchMapper = matchMapper;
      this.matchLiveEventMapper = matchLiveEventMapper;
   }

   /** One match with all it holds; the flag goes to the team mappers. */
   public final MatchEntity toMatch(MatchDto dto, boolean flag) {
      return matchMapper.mapMatch(dto, flag);
   }
}
