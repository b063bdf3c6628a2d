/*
 * Assembles a match entity by handing each nested part of the DTO to its own mapper. Aggregate
 * details, alt ids, clock, scores and kickoff times go to static conversions. Events, goals,
 * officials, shootouts, team lists and teams go to injected list mappers. The boolean flag reaches
 * only the team list and team mappers. The override ends in mapMatch, and mapMatches hands its
 * list to the inherited mapList.
 */
package app.mapper2;

import app.checks.ObjectHelpers;
import app.entity.MatchEntity;
import app.entity.MatchPhase;
import app.entity.StatusType;
import app.mapping.LocalizedDecoder;
import app.match.MatchDto;

import java.util.Collections;
import java.util.List;

import mapper.AltIdMapper;
import mapper.LocationMapper;
import mapper.PhotoMapper;
import matches.MatchTeamMapper;

/**
 * Maps a match of the football data API with all it holds. The flag goes to the team mappers
 * (Arabic team names when set). Missing numbers give 0, flags false, lists empty.
 */
public final class MatchMapper extends LocalizedDecoder {
   public final AggregateDetailsMapper aggregateDetailsMapper;
   public final AltIdMapper altIdsMapper;
   public final ClockMapper clockMapper;
   public final MatchEventMapper matchEventMapper;
   public final GameWeekMapper gameWeekMapper;
   public final LocationMapper groundMapper;
   public final ResultMapper scoreMapper;
   public final PhotoMapper sdpTemporalMapper;
   public final PlayerBasicMapper matchOfficialMapper;
   public final MatchEventsMapper penaltyShootoutMapper;
   public final TeamSheetMapper teamListMapper;
   public final MatchTeamMapper fixtureTeamMapper;

   /**
    * Only the game week, ground and team mappers are null-checked; the others are stored as given,
    * so a null event, official, shootout or team list mapper fails only when mapMatch calls it.
    */
   public MatchMapper(AggregateDetailsMapper aggregateDetailsMapper, AltIdMapper altIdsMapper, ClockMapper clockMapper,
                      MatchEventMapper matchEventMapper, GameWeekMapper gameWeekMapper, LocationMapper groundMapper,
                      ResultMapper scoreMapper, PhotoMapper sdpTemporalMapper, PlayerBasicMapper matchOfficialMapper,
                      MatchEventsMapper penaltyShootoutMapper, TeamSheetMapper teamListMapper,
                      MatchTeamMapper fixtureTeamMapper) {
      ObjectHelpers.checkParameterNotNull("gameWeekMapper", gameWeekMapper);
      ObjectHelpers.checkParameterNotNull("groundMapper", groundMapper);
      ObjectHelpers.checkParameterNotNull("fixtureTeamMapper", fixtureTeamMapper);
      this.aggregateDetailsMapper = aggregateDetailsMapper;
      this.altIdsMapper = altIdsMapper;
      this.clockMapper = clockMapper;
      this.matchEventMapper = matchEventMapper;
      this.gameWeekMapper = gameWeekMapper;
      this.groundMapper = groundMapper;
      this.scoreMapper = scoreMapper;
      this.sdpTemporalMapper = sdpTemporalMapper;
      this.matchOfficialMapper = matchOfficialMapper;
      this.penaltyShootoutMapper = penaltyShootoutMapper;
      this.teamListMapper = teamListMapper;
      this.fixtureTeamMapper = fixtureTeamMapper;
   }

   /**
    * A null DTO gives null rather than a default entity, unlike most nested mappers. The ground is
    * the only nested object checked for null before its mapper runs. Nullable Booleans become
    * false through Boolean.TRUE.equals, so a missing extraTime reads as no extra time.
    */
   public final MatchEntity mapMatch(MatchDto dto, boolean flag) {
      if (dto == null) {
         return null;
      }
      // Argument order must match MatchEntity's constructor exactly. Events and goals both go
      // through matchEventMapper. Attendance is truncated from float, e.g. 1234.0 gives 1234. The
      // last two values are always null and an empty map, not taken from the DTO.
      return new MatchEntity(
            dto.aetWinnerId != null ? dto.aetWinnerId : 0L,
            AggregateDetailsMapper.map(dto.aggregateDetails),
            AltIdMapper.map(dto.altIds),
            dto.attendance != null ? (int) dto.attendance.floatValue() : 0,
            Boolean.TRUE.equals(dto.behindClosedDoors),
            ClockMapper.map(dto.clock),
            matchEventMapper.mapList(dto.events),
            Boolean.TRUE.equals(dto.extraTime),
            dto.fixtureType,
            gameWeekMapper.map(dto.gameWeek),
            matchEventMapper.mapList(dto.goals),
            dto.ground != null ? groundMapper.map(dto.ground) : null,
            dto.group,
            ResultMapper.map(dto.halfTimeScore),
            dto.id != null ? dto.id.longValue() : 0L,
            PhotoMapper.map(dto.kickoff),
            matchOfficialMapper.mapList(dto.matchOfficials),
            Boolean.TRUE.equals(dto.neutralGround),
            dto.outcome,
            penaltyShootoutMapper.mapList(dto.penaltyShootouts),
            MatchPhase.fromCode(dto.phase),
            PhotoMapper.map(dto.provisionalKickoff),
            Boolean.TRUE.equals(dto.replay),
            Boolean.TRUE.equals(dto.shootout),
            dto.source,
            StatusType.fromCode(dto.status),
            teamListMapper.mapList(dto.teamLists, flag),
            fixtureTeamMapper.mapList(dto.teams, flag),
            null,
            Collections.emptyMap());
   }

   /** The matches of a response page; a missing list gives an empty one. */
   public final List<MatchEntity> mapMatches(List content, boolean flag) {
      // The same flag goes to every match, so the whole page makes one choice of team names.
      return mapList(content, flag);
   }

   @Override
   public final Object map(Object o, boolean flag) {
      // Casts the untyped item and passes the flag on; a non-MatchDto fails with
      // ClassCastException.
      return mapMatch((MatchDto) o, flag);
   }
}
