/*
 * Turns an aggregate-details DTO into its entity, putting 0 in place of any missing field; the
 * untyped override lets the generic decoder reach the same static conversion.
 */
package app.mapper2;

import app.entity.AggregateDetailsEntity;
import app.mapping.FeatureDecoder;
import app.match.AggregateDetailsDto;

public final class AggregateDetailsMapper extends FeatureDecoder {
   /**
    * A null DTO gives null; a null field gives 0.
    */
   public static AggregateDetailsEntity map(AggregateDetailsDto dto) {
      if (dto == null) {
         return null;
      }
      return new AggregateDetailsEntity(dto.selectedLegNumber != null ? dto.selectedLegNumber : 0,
            dto.winnerId != null ? dto.winnerId : 0L);
   }

   @Override
   public final Object map(Object o) {
      // Any argument that is not an AggregateDetailsDto fails here with ClassCastException.
      return map((AggregateDetailsDto) o);
   }
}
