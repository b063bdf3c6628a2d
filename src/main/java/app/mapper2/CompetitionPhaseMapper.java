/*
 * Converts a competition phase DTO into its entity, checking the DTO and each field for null
 * separately, so an absent or partial phase still gives a complete entity.
 */
package app.mapper2;

import app.entity.CompetitionPhaseEntity;
import app.mapping.FeatureDecoder;
import app.match.CompetitionPhaseDto;

import java.util.Collections;

public final class CompetitionPhaseMapper extends FeatureDecoder {
   /**
    * A null phase, or a null field, gives false, empty lists, 0 and empty strings.
    */
   public static CompetitionPhaseEntity map(CompetitionPhaseDto dto) {
      // Each argument repeats the dto null check because nothing returns early, and current is
      // unboxed only after its own null check; the id goes through float, so 4.9 truncates to 4.
      return new CompetitionPhaseEntity(
            dto != null && dto.current != null && dto.current,
            dto != null && dto.gameWeekRange != null ? dto.gameWeekRange : Collections.emptyList(),
            dto != null && dto.groups != null ? dto.groups : Collections.emptyList(),
            dto != null && dto.id != null ? (long) dto.id.floatValue() : 0L,
            dto != null && dto.label != null ? dto.label : "",
            dto != null && dto.type != null ? dto.type : "");
   }

   @Override
   public final Object map(Object o) {
      return map((CompetitionPhaseDto) o);
   }
}
