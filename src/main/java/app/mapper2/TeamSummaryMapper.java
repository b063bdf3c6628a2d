package app.mapper2;

import app.entity.FormationEntity;
import app.mapping.FeatureDecoder;
import app.match.FormationDto;

import java.util.Collections;

/**
 * Maps a team's formation: its label and its rows of players ("" and no rows when missing).
 */
public final class TeamSummaryMapper extends FeatureDecoder {

   @Override
   public final Object map(Object o) {
      FormationDto dto = (FormationDto) o;
      return new FormationEntity(dto != null && dto.label != null ? dto.label : "",
            dto != null && dto.players != null ? dto.players : Collections.emptyList());
   }
}
