package app.mapper2;

import app.entity.ClockEntity;
import app.mapping.FeatureDecoder;
import app.match.ClockDto;

public final class ClockMapper extends FeatureDecoder {
   /**
    * A null clock, or a null field, gives an empty label and 0 seconds.
    */
   public static ClockEntity map(ClockDto dto) {
      String label = dto != null ? dto.label : null;
      Float secs = dto != null ? dto.secs : null;
      return new ClockEntity(label != null ? label : "", secs != null ? (int) secs.floatValue() : 0);
   }

   @Override
   public final Object map(Object o) {
      return map((ClockDto) o);
   }
}
