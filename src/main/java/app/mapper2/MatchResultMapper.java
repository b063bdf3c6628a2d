/*
 * Builds a HeadToHeadEntity from a response and replaces each missing count with 0 and a missing
 * match list with an empty list. Team results go to the team summary mapper's mapList. Matches go
 * to the match mapper with flag false. The untyped map override casts its argument and calls the
 * typed map, so FeatureDecoder's mapList and toResult use this conversion.
 */
package app.mapper2;

import app.checks.ObjectHelpers;
import app.entity.HeadToHeadEntity;
import app.mapping.FeatureDecoder;
import app.match.HeadToHeadResponse;

import java.util.Collections;


/**
 * Maps a head to head of two teams: matches played, draws, each team's record and the matches.
 */
public final class MatchResultMapper extends FeatureDecoder {
   public final MatchMapper matchMapper;
   public final TeamSummaryMapper2 teamResultMapper;

   public MatchResultMapper(MatchMapper matchMapper, TeamSummaryMapper2 teamResultMapper) {
      ObjectHelpers.checkParameterNotNull("matchMapper", matchMapper);
      ObjectHelpers.checkParameterNotNull("teamResultMapper", teamResultMapper);
      this.matchMapper = matchMapper;
      this.teamResultMapper = teamResultMapper;
   }

   public final HeadToHeadEntity map(HeadToHeadResponse dto) {
      // A null dto gives 0 for both counts and no matches. When the matches wrapper is present,
      // only its content list is mapped.
      return new HeadToHeadEntity(dto != null && dto.matchesPlayed != null ? dto.matchesPlayed : 0,
            dto != null && dto.draws != null ? dto.draws : 0,
            teamResultMapper.mapList(dto != null ? dto.teamResults : null),
            dto != null && dto.matches != null ? matchMapper.mapMatches(dto.matches.content, false) : Collections.emptyList());
   }

   @Override
   public final Object map(Object o) {
      // An argument of any other type throws ClassCastException here. A null argument passes the
      // cast and goes to the typed map.
      return map((HeadToHeadResponse) o);
   }
}
