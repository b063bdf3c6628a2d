/*
 * Converts one match event DTO into its entity. Clock, location, score and time go to the other
 * mappers' static conversions, and phase and type are found by code lookups. The conversion is
 * static, so it runs without an instance.
 */
package app.mapper2;

import app.entity.MatchEventEntity;
import app.entity.MatchEventType;
import app.entity.MatchPhase;
import app.mapping.FeatureDecoder;
import app.match.MatchEventDto;

import mapper.CoordinatesMapper;
import mapper.MeasurementMapper;

public final class MatchEventMapper extends FeatureDecoder {
   public final ClockMapper clockMapper;
   public final CoordinatesMapper coordinatesMapper;
   public final ResultMapper scoreMapper;
   public final MeasurementMapper timeMapper;

   public MatchEventMapper(ClockMapper clockMapper, CoordinatesMapper coordinatesMapper, ResultMapper scoreMapper,
                           MeasurementMapper timeMapper) {
      this.clockMapper = clockMapper;
      this.coordinatesMapper = coordinatesMapper;
      this.scoreMapper = scoreMapper;
      this.timeMapper = timeMapper;
   }

   /**
    * One event of a match. Missing ids give 0, a missing phase or type their unknown value.
    */
   public static MatchEventEntity map(MatchEventDto dto) {
      // A null DTO is handled field by field instead of returning null, so every call yields an
      // entity; assistId and personId pass through float and truncate, while id and teamId are
      // used as longs directly.
      return new MatchEventEntity(
            dto != null && dto.assistId != null ? (long) dto.assistId.floatValue() : 0L,
            ClockMapper.map(dto != null ? dto.clock : null),
            dto != null && dto.id != null ? dto.id : 0L,
            CoordinatesMapper.map(dto != null ? dto.location : null),
            dto != null && dto.personId != null ? (long) dto.personId.floatValue() : 0L,
            MatchPhase.fromCode(dto != null ? dto.phase : null),
            ResultMapper.map(dto != null ? dto.score : null),
            dto != null && dto.teamId != null ? dto.teamId : 0L,
            MeasurementMapper.map(dto != null ? dto.time : null),
            MatchEventType.fromCode(dto != null ? dto.type : null));
   }

   @Override
   public final Object map(Object o) {
      // Lets the generic decoder route untyped items here; an argument of any other type throws
      // ClassCastException.
      return map((MatchEventDto) o);
   }
}
